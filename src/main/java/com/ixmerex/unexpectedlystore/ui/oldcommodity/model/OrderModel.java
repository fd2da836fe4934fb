/*
 * Wraps each order-screen request in one call to the inherited apiService with a fixed action
 * name: the default address, the payment types, a product's order summary, freight, and order
 * submission. Each method returns the Observable without subscribing, so the presenter decides
 * when requests run and can combine them.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.OrderContract;

import rx.Observable;

/**
 * 订单Model
 *
 */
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
    public Observable<CommonBean> commitOrder(String aid, String gid, String num, String jifun, String couponID, String userNote, String invoiceType, String invoiceName, String invoiceDetail) {
        return apiService.commitOrder("rest_order_addNow", aid, gid, num, jifun, couponID, userNote, invoiceType, invoiceName, invoiceDetail);
    }

    /**
     * Uses the same action as commitOrder but sends a gids string in place of the gid and num
     * pair.
     */
    @Override
    public Observable<CommonBean> commitCartOrder(String aid, String gids, String jifun, String couponID, String userNote, String invoiceType, String invoiceName, String invoiceDetail) {
        return apiService.commitCartOrder("rest_order_addNow", aid, gids, jifun, couponID, userNote, invoiceType, invoiceName, invoiceDetail);
    }

    @Override
    public Observable<CommonBean> getOrderInfo(String pid, String num) {
        return apiService.getOrderInfo("rest_product_orderGoods", pid, num);
    }

    /**
     * The address argument is passed where getPostFeeByCity takes its city value.
     */
    @Override
    public Observable<CommonBean> getPostFee(String pid, String address) {
        return apiService.getPostFeeByCity("rest_product_freight", pid, address);
    }
}
