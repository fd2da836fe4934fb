/*
 * Prepares the coupon screen. It reads the cart rows the previous screen stored in the intent
 * under "shopping_list" and hands them to resolveData. It then requests the coupon list and parses
 * a successful reply into CouponBean objects.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.CouponBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CouponContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券Presenter
 *
 */
public class CouponPresenter extends CouponContract.Presenter {

    /**
     * The extra is cast unchecked to ArrayList<OrderInfo>; a missing extra gives null, which is
     * passed to resolveData as it is.
     */
    @Override
    public void getCouponList(Intent intent) {
        //从intent中获得上个页面传过来的购物车数据
        ArrayList<OrderInfo> orderList = (ArrayList<OrderInfo>) intent.getSerializableExtra("shopping_list");
        resolveData(orderList);

        addSubscription(model.getCouponList("id"), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Parsing happens only after ResultMsgUtil.checkSuccess accepts the reply; other
                // replies and failures show nothing.
                if (ResultMsgUtil.checkSuccess(model)) {
                    List<CouponBean> couponList = model.getListResultBean(new TypeToken<List<CouponBean>>() {
                    });
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void resolveData(ArrayList<OrderInfo> orderList) {}
}
