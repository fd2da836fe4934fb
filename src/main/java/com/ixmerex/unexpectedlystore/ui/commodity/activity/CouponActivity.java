/*
 * Screen for choosing a coupon. initView styles the status bar, wires the back button and title,
 * attaches the presenter to the model and this view, and asks the presenter to load coupons using
 * the launching intent. The presenter then reports back through showLoading, dismissLoading and
 * showList. showList swaps a fragment into the coupon container depending on whether any coupons
 * came back.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CouponBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CouponContract;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.CouponEmptyFragment;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.CouponFragment;
import com.ixmerex.unexpectedlystore.ui.commodity.model.CouponModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.CouponPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

import java.util.List;

/*
 * 优惠券列表
 * Des:选择优惠券
 */
public class CouponActivity extends AppBaseActivity<CouponModel, CouponPresenter> implements CouponContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_coupon );
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar( activity );
        setBack().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        setTitle( R.string.use_coupon );
        // Done before getCouponList so the request runs with this view and model already attached.
        presenter.attachView( model, this );
        presenter.getCouponList( getIntent() );
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showList(List<CouponBean> couponList) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment;
        // A null or empty list, as EmptyUtil judges it, selects the empty-state fragment; one or
        // more coupons select the list fragment.
        if (EmptyUtil.isEmpty( couponList )) {
            fragment = new CouponEmptyFragment();
        } else {
            fragment = new CouponFragment();
        }
        // replace drops whatever fragment was in the container, so repeated calls leave only the
        // latest one.
        fragmentTransaction.replace( R.id.coupon_fragment, fragment);
        fragmentTransaction.commit();
    }
}
