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
     * Postage is requested per product id and address, both as Strings. commitOrder names one
     * product by gid and num. commitCartOrder takes one gids string in their place.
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
        public abstract Observable<CommonBean> getPostFee(String pid, String
                address);

        /***
         * 获取商品信息
         * @param pid
         * @return
         */
        public abstract Observable<CommonBean> getOrderInfo(String pid,
                                                            String num);

        /**
         * 提交商品订单
         *
         * @return
         */
        public abstract Observable<CommonBean> commitOrder(String aid,
                                                           String gid,
                                                           String num,
                                                           String jifun,
                                                           String couponID,
                                                           String userNote,
                                                           String invoiceType,
                                                           String invoiceName,
                                                           String
                                                                   invoiceDetail);

        /***
         * 提交购物车订单
         * @return
         */
        public abstract Observable<CommonBean> commitCartOrder(String aid,
                                                               String gids,
                                                               String jifun,
                                                               String couponID,
                                                               String userNote,
                                                               String
                                                                   invoiceType,
                                                               String invoiceName,
                                                               String invoiceDetail);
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
     * Submit arguments here are in the same order as the Model's. Everything is a String, so a
     * swapped pair would still compile.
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
         * @param invoiceDetail
         */
        public abstract void commitOrder(String aid,
                                         String gid,
                                         String num,
                                         String jifun,
                                         String couponID,
                                         String userNote,
                                         String invoiceType,
                                         String invoiceName,
                                         String invoiceDetail);

        /***
         * 获取邮费
         * @param pid
         * @param city
         */
        public abstract void getPostFee(String pid,
                                        String city);

        /***
         * 购物车订单提交
         * @param aid
         * @param gids
         * @param jifun
         * @param couponID
         * @param userNote
         * @param invoiceType
         * @param invoiceName
         * @param invoiceDetail
         */
        public abstract void commitCartOrder(String aid,
                                             String gids,
                                             String jifun,
                                             String couponID,
                                             String userNote,
                                             String invoiceType,
                                             String invoiceName,
                                             String invoiceDetail);
    }
}
