/*
 * Shows coupons through the model and presenter supplied by AppBaseFragment. initView attaches the
 * presenter and installs an empty list adapter. lazyLoad then asks the presenter for coupons using
 * the host activity's intent, and the presenter replies through showList and the loading
 * callbacks. showList writes into mAdapter, so initView must run before that reply arrives.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.CouponBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CouponContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.CouponModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.CouponPresenter;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

/**
 * 优惠券列表: loads the coupons for the goods in the host's intent ("shopping_list") and shows one
 * item_coupon row each.
 */
public class CouponFragment extends AppBaseFragment<CouponModel, CouponPresenter> implements CouponContract.View {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<CouponBean, BaseViewHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        // Kept so that initView, which runs after the view exists, can set its layout manager and
        // adapter.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.coupon_rv);
        return view;
    }

    @Override
    public void initView() {
        // Attaching first gives the presenter both the model and this view before lazyLoad sends
        // any request.
        presenter.attachView(model, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A null initial list makes the adapter start empty; rows appear only once showList
        // supplies data.
        mAdapter = new BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon, null) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean item) {
                // Reduction and condition pass through MathUtil.twoDecimalPlacesToString and are
                // then placed into the yuan1 and coupon_condition_format strings; the coupon name
                // and expiry date are used as returned.
                helper.setText(R.id.coupon_reduction, mContext.getString(R.string.yuan1,
                        MathUtil.twoDecimalPlacesToString(item.getReduction())));
                helper.setText(R.id.coupon_condition, mContext.getString(R.string.coupon_condition_format,
                        MathUtil.twoDecimalPlacesToString(item.getCondition())));
                helper.setText(R.id.coupon_money_available, item.getCouponName());
                helper.setText(R.id.coupon_expiry_date, mContext.getString(R.string.coupon_expiry_format,
                        item.getExpiryDate()));
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void lazyLoad() {
        // The whole intent is passed, and the presenter reads the goods from it.
        presenter.getCouponList(activity.getIntent());
    }

    @Override
    public void showList(List<CouponBean> couponList) {
        // setNewData replaces the rows instead of appending, so each reply shows only the latest
        // coupons.
        mAdapter.setNewData(couponList);
    }

    @Override
    public void showLoading(String title) {
        // The title is ignored; the base class's loading dialog is shown without it.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
