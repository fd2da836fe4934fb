/*
 * Serves the order detail screen: it loads one order by id and offers the same cancel, receive and
 * pay-again actions that the order list uses.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.OrderDetailContract;

import rx.Observable;

/**
 * 订单详情
 */
public class OrderDetailModel extends OrderDetailContract.Model {

    @Override
    public Observable<CommonBean> loadData(String id) {
        return apiService.getOrderDetail("rest_order_show", id);
    }

    @Override
    public Observable<CommonBean> cancelOrder(String id) {
        return apiService.cancelOrder("rest_order_cancel", id);
    }

    @Override
    public Observable<CommonBean> confirmReceive(String id) {
        // Sends the rest_order_finish action through apiService.cancelOrder, the same method
        // cancelOrder uses, so only the action name tells the two requests apart.
        return apiService.cancelOrder("rest_order_finish", id);
    }

    @Override
    public Observable<CommonBean> payOrder(String oid) {
        return apiService.payOrder("rest_order_payAgain", oid);
    }

}
