/*
 * Caches the five text views of one coupon row, with ButterKnife assigning them through
 * CouponViewHolder_ViewBinding when the holder is built. The fields are package-private, so only
 * code in this package, including that binding class, can read or assign them.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;

/**
 * 优惠券列表项
 */
public class CouponViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.coupon_reduction)
    TextView tvReduction;
    @BindView(R.id.coupon_money_available)
    TextView tvMoneyAvailable;
    @BindView(R.id.coupon_condition)
    TextView tvCondition;
    @BindView(R.id.coupon_expiry_date)
    TextView tvDate;
    /**
     * Typed as TextView, so the lookup accepts any TextView subclass under coupon_cb, CheckBox
     * included, but callers reach only TextView methods through this field.
     */
    @BindView(R.id.coupon_cb)
    TextView cb;

    public CouponViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
