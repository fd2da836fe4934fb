package com.ixmerex.unexpectedlystore.ui.commodity.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;

/**
 * One product row of item_collect / item_native_commodity. The adapter creates it by reflection,
 * so the (View) constructor stays public. Image, name and price share their ids with the mine
 * tab's favourites row.
 */
public class CollectHolder extends BaseViewHolder {

    public ImageView ivCommodity;
    public TextView tvCoupon;
    public CheckBox cbCollect;
    public TextView tvDescription;
    public TextView tvPrice;
    public TextView tvStoreName;
    public TextView tvSales;

    public CollectHolder(View view) {
        super(view);
        ivCommodity = (ImageView) view.findViewById(R.id.home_list_iv);
        tvCoupon = (TextView) view.findViewById(R.id.collect_coupon);
        cbCollect = (CheckBox) view.findViewById(R.id.collect_cb);
        tvDescription = (TextView) view.findViewById(R.id.collect_name);
        tvPrice = (TextView) view.findViewById(R.id.collect_price);
        tvStoreName = (TextView) view.findViewById(R.id.collect_store_name);
        tvSales = (TextView) view.findViewById(R.id.collect_sales);
    }
}
