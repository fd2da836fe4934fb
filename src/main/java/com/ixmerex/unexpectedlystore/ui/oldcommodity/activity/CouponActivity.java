/*
 * Screen for picking a coupon, with a back button and title. The loading callbacks map onto the
 * base class's loading dialog. showList puts either an empty-state fragment or the coupon fragment
 * into the coupon_fragment container, depending on whether the delivered list is empty.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CouponBean;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.CouponEmptyFragment;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.CouponFragment;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CouponContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.CouponModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.CouponPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

/**
 * 优惠券界面
 */
public class CouponActivity extends AppBaseActivity<CouponModel, CouponPresenter> implements CouponContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
    }

    @Override
    public void initView() {
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(R.string.use_coupon);
    }

    @Override
    public void showLoading(String info) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Each call replaces whatever fragment is already in the container, so a new list swaps the
     * screen between the empty and filled states.
     */
    @Override
    public void showList(List<CouponBean> list) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment f;
        // An empty list, as EmptyUtil judges it, gets the empty-state fragment; any other list
        // gets the coupon fragment.
        if(EmptyUtil.isEmpty(list)){
            f = new CouponEmptyFragment();
        }else{
            f = new CouponFragment();
        }
        transaction.replace(R.id.coupon_fragment, f);
        // commit schedules the replace on the main thread rather than running it immediately.
        transaction.commit();
    }

}
