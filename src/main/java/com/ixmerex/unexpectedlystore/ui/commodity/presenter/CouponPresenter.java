/*
 * Fetches the coupons that can be used for an order. The order lines come from the launching
 * Intent under "shopping_list". Their shop ids are joined into one comma-separated string for the
 * model, and a successful reply is parsed into CouponBean items for the view.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.CouponBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CouponContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter extends CouponContract.Presenter {

    @Override
    public void getCouponList(Intent intent) {

        // The extra is cast unchecked to a list of OrderInfo, and resolveData iterates it
        // directly, so it must be present.
        ArrayList<OrderInfo> orderList = (ArrayList<OrderInfo>) intent.getSerializableExtra("shopping_list");
        String shopIds = resolveData(orderList);

        // The coupon list is requested for the shops of the order, e.g. "101,103".
        addSubscription(model.getCouponList(shopIds), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                // checkSuccess gates parsing, so nothing reaches the view on a rejected reply.
                if (!ResultMsgUtil.checkSuccess(model)) return;
                List<CouponBean> couponList = model.getListResultBean(new TypeToken<List<CouponBean>>() {});
                view.showList(couponList);

            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * The separator is added only once the builder holds text, so shop ids 7 and 9 give "7,9" with
     * no leading comma. An empty list gives an empty string.
     */
    private String resolveData(ArrayList<OrderInfo> orderList) {
        StringBuilder shopIds = new StringBuilder();
        for (OrderInfo orderInfo : orderList) {
            shopIds.append(shopIds.length() == 0 ? "" : ",").append(orderInfo.getShopId());
        }
        return shopIds.toString();
    }
}
