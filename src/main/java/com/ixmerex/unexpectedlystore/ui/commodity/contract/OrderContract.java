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

        void showPostage(ArrayList<OrderInfo> orderInfoList);

        void showProductInfo(ArrayList<OrderInfo> orderInfoList);

        void goToPay(OrderToPayBean orderToPay);
    }

    interface PayView extends BaseView {
        void loadIntegralPay();

        void showPayWay(List<PayWayBean> payWays);

        void showJifun(JifunBean bean);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getOrderInfo(String city, String pid, String num);

        public abstract Observable<CommonBean> getAliPayInfo(String id);

        /**
         * aliPay and wxPay emit their own result types rather than a CommonBean, and aliPay needs
         * a Context.
         */
        public abstract Observable<PayResultBean> aliPay(String info, Context context);

        public abstract Observable<Boolean> wxPay(WxPayBean payInfo);

        public abstract Observable<CommonBean> loadPayWay();

        public abstract Observable<CommonBean> getWXPayInfo(String id);

        public abstract Observable<CommonBean> getJifun();

        public abstract Observable<CommonBean> integralPay(String id);

        /**
         * commitCartOrder sends a comma-separated list of goods ids and no count, while
         * commitOrder sends one goods id with its count.
         */
        public abstract Observable<CommonBean> commitCartOrder(String aid, String gids, String jifun, String userNote, String invoiceType, String invoiceName, String invoiceDetail);

        public abstract Observable<CommonBean> commitOrder(String aid, String gid, String num, String jifun, String userNote, String invoiceType, String invoiceName, String invoiceDetail);

        public abstract Observable<CommonBean> loadAddress();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void commitCartOrder(String aid, String gids, String jifun, String userNote, String invoiceType, String invoiceName, String invoiceDetail);

        public abstract void commitOrder(String aid, String gid, String num, String jifun, String userNote, String invoiceType, String invoiceName, String invoiceDetail);

        public abstract void updatePostage(AddressBean addressBean);

        /**
         * The Intent is this method's only input, so the product id and count that getOrderInfo
         * needs must come from its extras; the city comes from the default address.
         */
        public abstract void loadOrderInfo(Intent intent);
    }


    abstract class PayPresenter extends BasePresenter<Model, PayView> {
        public abstract void loadPayWay();

        /**
         * The presenter's aliPay takes only the order info, but the model's aliPay also needs a
         * Context, so the presenter must supply it.
         */
        public abstract void aliPay(String info);

        public abstract void getAliPayInfo(String id);

        public abstract void getWXPayInfo(String id);

        public abstract void loadJifunBalance();

        /**
         * integral takes the same payment id that the model's integralPay expects.
         */
        public abstract void integral(String id);
    }

}
