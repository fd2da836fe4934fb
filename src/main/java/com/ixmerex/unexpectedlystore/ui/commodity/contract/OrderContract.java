package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import android.content.Context;
import android.content.Intent;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.JifunBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.bean.PayResultBean;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.bean.WxPayBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * One Model serves two presenters. Presenter drives the order screen through View, and
 * PayPresenter drives payment through PayView.
 */
public interface OrderContract {

    interface View extends BaseView {
        void showAddress(AddressBean addressBean);

        void showPostage(ArrayList<OrderInfo> commodityList);

        void showProductInfo(ArrayList<OrderInfo> commodityList);

        void goToPay(OrderToPayBean orderToPay);
    }

    interface PayView extends BaseView {
        void loadIntegralPay();

        void showPayWay(List<PayWayBean> payWays);

        void showJifun(JifunBean bean);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getOrderInfo(String productId, String skuId, String number);

        public abstract Observable<CommonBean> getAliPayInfo(String orderId);

        /**
         * aliPay and wxPay emit their own result types rather than a CommonBean, and aliPay needs
         * a Context.
         */
        public abstract Observable<PayResultBean> aliPay(String info, Context context);

        public abstract Observable<Boolean> wxPay(WxPayBean payInfo);

        public abstract Observable<CommonBean> loadPayWay();

        public abstract Observable<CommonBean> getWXPayInfo(String id);

        public abstract Observable<CommonBean> getJifun();

        public abstract Observable<CommonBean> integralPay(String orderNum);

        /**
         * commitCartOrder takes payWay second, while commitOrder takes it sixth, after the product
         * fields. Match each call against its own signature.
         */
        public abstract Observable<CommonBean> commitCartOrder(String address, String payWay, String coupon, String express, String invoice, String title, String voiceContent);

        public abstract Observable<CommonBean> commitOrder(String address, String productId, String skuId, String number, String coupon, String payWay, String express, String invoice);

        public abstract Observable<CommonBean> loadAddress();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void commitCartOrder(String address, String payWay, String coupon, String express, String invoice, String title, String voiceContent);

        public abstract void commitOrder(String address, String productId, String skuId, String number, String coupon, String payWay, String express, String invoice);

        public abstract void updatePostage(AddressBean addressBean);

        /**
         * The Intent is this method's only input, so the productId, skuId and number that
         * getOrderInfo needs must come from it.
         */
        public abstract void loadOrderInfo(Intent intent);
    }


    abstract class PayPresenter extends BasePresenter<Model, PayView> {
        public abstract void loadPayWay();

        /**
         * The presenter's aliPay takes only an id, but the model's aliPay needs info and a
         * Context, so the presenter must supply both.
         */
        public abstract void aliPay(String id);

        public abstract void getAliPayInfo(String id);

        public abstract void getWXPayInfo(String id);

        public abstract void loadJifunBalance();

        /**
         * integral takes the same order number that the model's integralPay expects.
         */
        public abstract void integral(String orderNum);
    }

}
