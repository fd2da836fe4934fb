/*
 * Backs order confirmation. loadOrderInfo stores the launching Intent and first fetches the user's
 * address. On success it shows that address and chains into loadByAddress, which reads the product
 * id and count from the stored Intent and requests order lines for the address's city.
 * updatePostage repeats that order request for a newly chosen address and sends the result to
 * showPostage instead. The two commit methods place a single-product or cart order and hand the
 * returned payment bean to goToPay, and loadOrderInfo must run before updatePostage because both
 * order requests read mIntent.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.OrderContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 确认订单
 */
public class OrderPresenter extends OrderContract.Presenter {
    /**
     * Set by loadOrderInfo and read by loadByAddress and updatePostage for the "product_bean" and
     * "product_count" extras.
     */
    private Intent mIntent;
    
    @Override
    public void loadOrderInfo(Intent intent) {
        // The indicator stays up across both chained requests. The address step dismisses it only
        // when the chain stops there, and otherwise the order request's onFinish closes it.
        view.showLoading("");
        this.mIntent = intent;
        
        addSubscription(model.loadAddress(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // A successful reply always continues to the order request. If the parsed address
                // is null, loadByAddress sends a null city.
                if (model.isSucceed()) {
                    AddressBean addressBean = model.getResultBean(AddressBean.class);
                    view.showAddress(addressBean);
                    loadByAddress(addressBean);
                }else{
                    // A rejected address reply ends the chain here, so the indicator is closed in
                    // this branch.
                    view.dismissLoading();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
                view.dismissLoading();
            }

            // Nothing is dismissed here because the success branch hands the indicator over to the
            // chained order request.
            @Override
            public void onFinish() {
            }
        });
        
    }
    
    private void loadByAddress(AddressBean addressBean) {
        
        // Uses the same extras and city rule as updatePostage. The two differ only in which view
        // method receives the order lines.
        String pid = EmptyUtil.checkString(mIntent.getStringExtra("product_bean"));
        String count = EmptyUtil.checkString(mIntent.getStringExtra("product_count"));
        String city = addressBean == null ? null : addressBean.getCity();
        addSubscription(model.getOrderInfo(city,pid,count), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                // Unlike the address step, a rejected reply here also shows the server's message.
                if (!ResultMsgUtil.checkSuccess(model)) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                ArrayList<OrderInfo> orderInfoList = model.getListResultBean(new TypeToken<ArrayList<OrderInfo>>() {
                });
                // The reply's list is parsed into OrderInfo lines and shown as the products of the
                // order.
                view.showProductInfo(orderInfoList);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }
            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void updatePostage(AddressBean addressBean) {
        // The indicator opened here is closed by this request's own onFinish.
        view.showLoading("");
        String pid = EmptyUtil.checkString(mIntent.getStringExtra("product_bean"));
        String count = EmptyUtil.checkString(mIntent.getStringExtra("product_count"));
        // When no address is given, the city is sent as null.
        String city = addressBean == null ? null : addressBean.getCity();
        addSubscription(model.getOrderInfo(city,pid,count), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                if (!ResultMsgUtil.checkSuccess(model)) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                ArrayList<OrderInfo> orderInfoList = model.getListResultBean(new TypeToken<ArrayList<OrderInfo>>() {
                });
                // The results go to showPostage rather than showProductInfo.
                view.showPostage(orderInfoList);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void commitOrder(String aid, String gid, String num, String jifun, String userNote, String invoiceType, String invoiceName, String invoiceDetail) {
        // The indicator stays up until onFinish, whether the order is placed or rejected.
        view.showLoading("");
        
        // Single-product checkout: the product id and the quantity are sent as separate values.
        addSubscription(model.commitOrder(aid,gid,num,jifun,userNote,invoiceType,invoiceName,invoiceDetail), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (!ResultMsgUtil.checkSuccess(model)) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }

                // The reply's payload becomes the order-to-pay bean that the view uses to move on
                // to payment.
                OrderToPayBean orderToPayBean = model.getResultBean(OrderToPayBean.class);
                view.goToPay(orderToPayBean);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
    
    @Override
    public void commitCartOrder(String aid, String gids, String jifun, String userNote, String invoiceType, String invoiceName, String invoiceDetail) {
        view.showLoading("");
        
        // Cart checkout sends the gids string with no separate quantity, and otherwise matches
        // commitOrder.
        addSubscription(model.commitCartOrder(aid,gids,jifun,userNote,invoiceType,invoiceName,invoiceDetail), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (!ResultMsgUtil.checkSuccess(model)) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }

                OrderToPayBean orderToPayBean = model.getResultBean(OrderToPayBean.class);
                view.goToPay(orderToPayBean);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
}
