package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import android.content.Intent;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Contract for order confirmation. It covers address and payment methods loaded from an Intent,
 * postage, order info, and two ways to submit: chosen products or cart items.
 */
public interface OrderContract {
    /**
     * Postage is requested per address id and goods price, both as Strings. commitOrder ends with
     * product_infos and postscript. commitCartOrder ends with cart_ids instead.
     */
    abstract class Model extends BaseModel {

        /**
         * 获取地址
         * @return
         */
        public abstract Observable<CommonBean> loadAddress();

        /**
         * 获取支付方式列表
         * @return
         */
        public abstract Observable<CommonBean> loadPayWay();

        /**
         * 获取邮费
         *
         * @return
         */
        public abstract Observable<CommonBean> getPostFee(String addressId, String
                goodsPrice);

        /***
         * 获取商品信息
         * @param orderId
         * @return
         */
        public abstract Observable<CommonBean> getOrderInfo(String orderId,
                                                            String couponType);

        /**
         * 提交商品订单
         *
         * @return
         */
        public abstract Observable<CommonBean> commitOrder(String consignee,
                                                           String county_id,
                                                           String isBegood,
                                                           String city_id,
                                                           String address,
                                                           String order_message,
                                                           String mobile,
                                                           String product_infos,
                                                           String
                                                                   postscript);

        /***
         * 提交购物车订单
         * @return
         */
        public abstract Observable<CommonBean> commitCartOrder(String consignee,
                                                               String county_id,
                                                               String isBegood,
                                                               String city_id,
                                                               String address,
                                                               String
                                                                   order_message,
                                                               String mobile,
                                                               String cart_ids);
    }

    /**
     * showProductInfo takes an ArrayList, not a List, so callers must pass that concrete type.
     */
    interface View extends BaseView {
        /**
         * 地址显示
         *
         * @param bean
         */
        void showAddress(AddressBean bean);

        /***
         * 支付方式显示
         * @param bean
         */
        void showPayWay(List<PayWayBean> bean);

        /***
         * 商品信息显示
         * @param list
         */
        void showProductInfo(ArrayList<OrderInfo> list);
    }

    /**
     * Submit arguments here are ordered differently from the Model. Here it is consignee,
     * isBegood, mobile and so on; the Model has consignee, county_id, isBegood, city_id.
     * Everything is a String, so forward by name, not position. commitCartOrder is overloaded: one
     * form takes only cartIds and postscript, the other puts cartIds last.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 加载地址和支付列表
         *
         * @param intent
         */
        public abstract void loadAddressAndPayWay(Intent intent);

        /**
         * 商品订单提交
         *
         * @param productInfos
         */
        public abstract void commitOrder(String consignee,
                                         String isBegood,
                                         String mobile,
                                         String province_id,
                                         String city_id,
                                         String county_id,
                                         String address,
                                         String postscript,
                                         String productInfos);

        /***
         * 购物车订单提交
         * @param cartIds
         * @param postscript
         */
        public abstract void commitCartOrder(String cartIds,
                                             String postscript);

        /***
         * 购物车订单提交
         * @param consignee
         * @param isBegood
         * @param mobile
         * @param city_id
         * @param county_id
         * @param address
         * @param postscript
         * @param cartIds
         */
        public abstract void commitCartOrder(String consignee,
                                             String isBegood,
                                             String mobile,
                                             String city_id,
                                             String county_id,
                                             String address,
                                             String postscript,
                                             String cartIds);
    }
}
