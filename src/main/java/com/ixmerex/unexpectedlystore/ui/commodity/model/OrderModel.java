/*
 * Supplies the checkout screen's server calls and payment steps. Most methods forward an action
 * name and their arguments to apiService and return its Observable untouched. getAliPayInfo,
 * getWXPayInfo and integralPay send order ids to the server, while aliPay and wxPay hand prepared
 * order data to the Alipay and WeChat SDKs. Each of those two wraps its SDK call in an
 * AsyncOnSubscribe that emits exactly one value and completes, so the SDK is invoked only when
 * something subscribes.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.PayResultBean;
import com.ixmerex.unexpectedlystore.bean.WxPayBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.OrderContract;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.observables.AsyncOnSubscribe;

public class OrderModel extends OrderContract.Model {
    @Override
    public Observable<CommonBean> loadAddress() {
        return apiService.getByAction("rest_address_getDefault");
    }

    @Override
    public Observable<CommonBean> loadPayWay() {
        return apiService.getByAction("rest_order_payType");
    }

    @Override
    public Observable<CommonBean> commitOrder(String aid, String gid, String num, String jifun, String userNote,
                                              String invoiceType, String invoiceName, String invoiceDetail) {
        //立即购买调用接口
        return apiService.commitOrder("rest_order_addNow", aid, gid, num, jifun, userNote, invoiceType, invoiceName,
                invoiceDetail);
    }

    @Override
    public Observable<CommonBean> commitCartOrder(String aid, String gids, String jifun, String userNote,
                                                  String invoiceType, String invoiceName, String invoiceDetail) {
        //购物车调用后台接口
        return apiService.commitCartOrder("rest_order_addCart", aid, gids, jifun, userNote, invoiceType, invoiceName,
                invoiceDetail);
    }

    @Override
    public Observable<CommonBean> getOrderInfo(String city,String pid,String num) {
        return apiService.getOrderInfo("rest_product_orderGoods",city, pid,num);
    }

    @Override
    public Observable<PayResultBean> aliPay(String orderStr,Context context) {
        // The payment call runs only after a subscriber requests a value, on whatever thread that
        // subscriber arranges.
        return Observable.create(new AsyncOnSubscribe<Object, PayResultBean>() {
            @Override
            protected Object generateState() {
                // next keeps nothing between calls, so the state is simply null.
                return null;
            }

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends PayResultBean>> out) {

                // context is cast to Activity for PayTask, so passing any other kind of Context
                // throws ClassCastException when the stream is subscribed.
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderStr, true);
                // The SDK's result map is wrapped in PayResultBean so the subscriber gets a typed
                // value.
                PayResultBean payResultBean = new PayResultBean(result);
                // Emitting a single inner Observable and then completing makes the stream yield
                // exactly one PayResultBean and end.
                out.onNext(Observable.just(payResultBean));
                out.onCompleted();
                return null;
            }
        });

    }

    @Override
    public Observable<CommonBean> getJifun() {
        return apiService.getByAction("rest_user_jifunSeller");
    }

    @Override
    public Observable<CommonBean> getAliPayInfo(String ids) {
        return apiService.aliPay("rest_order_zfb_pay", ids);
    }

    @Override
    public Observable<CommonBean> getWXPayInfo(String ids) {
       return apiService.wxPay("rest_order_wx_pay", ids) ;
    }

    @Override
    public Observable<CommonBean> integralPay(String ids) {
       return apiService.integralPay("rest_order_jifen_pay", ids);

    }

    @Override
    public Observable<Boolean> wxPay(WxPayBean resultBean) {
        // As in aliPay, the WeChat request is built and sent only once a subscriber asks for a
        // value.
        return Observable.create(new AsyncOnSubscribe<Object, Boolean>() {
            @Override
            protected Object generateState() {
                return null;
            }

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends Boolean>> observer) {
                // The API object is created and registered with the order's appid on every
                // subscription, before the request is built.
                IWXAPI api = WXAPIFactory.createWXAPI(App.appContext, null);
                api.registerApp(resultBean.getAppid());

                // Every PayReq field is copied unchanged from the WxPayBean, including its sign;
                // getPackageX supplies the package value.
                PayReq request = new PayReq();
                request.appId = resultBean.getAppid();
                request.partnerId = resultBean.getPartnerid();
                request.prepayId = resultBean.getPrepayid();
                request.packageValue = resultBean.getPackageX();
                request.nonceStr = resultBean.getNonceStr();
                request.timeStamp = resultBean.getTimeStamp();
                request.sign = resultBean.getSign();

                // The emitted boolean is sendReq's return value, not the outcome of the payment.
                boolean isPay = api.sendReq(request);
                observer.onNext(Observable.just(isPay));
                observer.onCompleted();
                return null;
            }
        });
    }
}
