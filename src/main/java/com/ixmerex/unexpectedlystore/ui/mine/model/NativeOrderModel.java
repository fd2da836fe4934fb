/*
 * Maps the local merchant order list's actions onto apiService calls, one action name each:
 * listing, cancelling, confirming receipt and paying again. It returns the observables for the
 * presenter to subscribe to.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.NativeOrderContract;

import rx.Observable;

/**
 * 本地商家订单列表
 */
public class NativeOrderModel extends NativeOrderContract.Model {

    @Override
    public Observable<CommonBean> getOrderList(int pageIndex, int pageSize, String shopId, String orderStatus, String payType, String payStatus) {
        // Page index and page size go out as strings, while shopId and the three status filters
        // are forwarded unchanged, so a null or empty filter reaches apiService as it is.
        return apiService.getOrderList("rest_order_list", String.valueOf(pageIndex), String.valueOf(pageSize), shopId, orderStatus, payType, payStatus);
    }

    @Override
    public Observable<CommonBean> cancelOrder(String id) {
        return apiService.cancelOrder("rest_order_cancel", id);
    }

    @Override
    public Observable<CommonBean> confirmReceive(String id) {
        return apiService.confirmReceive("rest_order_finish", id);
    }

    @Override
    public Observable<CommonBean> payOrder(String oid) {
        return apiService.payOrder("rest_order_payAgain", oid);
    }


}
