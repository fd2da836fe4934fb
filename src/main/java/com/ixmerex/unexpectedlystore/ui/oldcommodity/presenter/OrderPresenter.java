/*
 * Loads and submits orders. loadAddressAndPayWay reads the order type from the intent. For a
 * single-product order it zips three requests (default address, payment types, product order
 * summary) into one map keyed "address", "pay" and "order", then fills the view from that map.
 * getZipObservable builds the combined stream. The submit and freight methods each subscribe to
 * one model request.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.OrderContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func3;

/**
 * 订单Presenter
 *
 */
public class OrderPresenter extends OrderContract.Presenter {

    /**
     * Holds the order type read from the intent's "order_type" extra by the latest
     * loadAddressAndPayWay call; only "order_now" triggers requests.
     */
    private String mType;

    @Override
    public void loadAddressAndPayWay(Intent intent) {
        view.showLoading("");
        // Another order type has no request here: the empty stream only ends, which closes the
        // dialog.
        Observable<HashMap<String, CommonBean>> observable = Observable.empty();
        mType = intent.getStringExtra("order_type");
        // equals is called on the extra itself, so the intent must carry "order_type".
        if (mType.equals("order_now")) {
            String pid = intent.getStringExtra("product_bean");
            String count = intent.getStringExtra("product_count");
            observable = getZipObservable(pid, count);
        }
        // For the zipped stream, onSuccess fires once, after all three requests have replied,
        // because zip pairs one item from each source.
        addSubscription(observable, new ApiCallback<HashMap<String, CommonBean>>() {
            @Override
            public void onSuccess(HashMap<String, CommonBean> hashMap) {
                CommonBean addressCommonBean = hashMap.get("address");
                CommonBean payCommonBean = hashMap.get("pay");
                CommonBean orderBean = hashMap.get("order");
                // Results are checked in a fixed order: payment types first, then address and
                // order summary together. For example, if payment and address succeed but the
                // order summary fails, the else branch shows orderBean's message. If the address
                // fails, its message is shown even when the order summary also failed.
                if (!ResultMsgUtil.checkSuccess(payCommonBean)) {
                    ResultMsgUtil.showMsg(payCommonBean);
                } else if (addressCommonBean.isSucceed() && ResultMsgUtil.checkSuccess(orderBean)) {
                    AddressBean addressBean = addressCommonBean.getResultBean(AddressBean.class);
                    List<PayWayBean> payWayList = payCommonBean.getListResultBean(new TypeToken<List<PayWayBean>>() {
                    });
                    ArrayList<OrderInfo> orderInfoList = orderBean.getListResultBean(new TypeToken<ArrayList<OrderInfo>>() {
                    });
                    // The view gets the address, then the payment ways, then the product rows, and
                    // only when all three replies pass.
                    view.showAddress(addressBean);
                    view.showPayWay(payWayList);
                    view.showProductInfo(orderInfoList);
                } else {
                    ResultMsgUtil.showMsg(addressCommonBean.isSucceed() ? orderBean : addressCommonBean);
                }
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
    public void commitOrder(String aid, String gid, String num, String jifun, String couponID, String userNote, String invoiceType, String invoiceName, String invoiceDetail) {
        // Sends the single-product order at once, without opening a loading dialog.
        addSubscription(model.commitOrder(aid, gid, num, jifun, couponID, userNote, invoiceType, invoiceName, invoiceDetail), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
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

    @Override
    public void commitCartOrder(String aid, String gids, String jifun, String couponID, String userNote, String invoiceType, String invoiceName, String invoiceDetail) {

    }

    /**
     * 合并默认地址、支付方式和订单商品信息三个请求的结果
     */
    public Observable<HashMap<String, CommonBean>> getZipObservable(String pid, String count) {
        // Zip subscribes to all three model requests and emits only when each has produced a
        // value; an error from any of them fails the combined stream.
        return Observable.zip(model.loadAddress(), model.loadPayWay(), model.getOrderInfo(pid, count), new Func3<CommonBean, CommonBean, CommonBean, HashMap<String, CommonBean>>() {
            @Override
            public HashMap<String, CommonBean> call(CommonBean addressCommonBean, CommonBean payCommonBean, CommonBean orderBean) {
                HashMap<String, CommonBean> hashMap = new HashMap<>();
                hashMap.put("address", addressCommonBean);
                hashMap.put("pay", payCommonBean);
                hashMap.put("order", orderBean);
                return hashMap;
            }
        });
    }

    /**
     * Only requests freight for a product and city through the model's getPostFee.
     */
    @Override
    public void getPostFee(String pid, String city) {
        addSubscription(model.getPostFee(pid, city), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
