/*
 * Declares the order list screen's Model, View and Presenter. The Model returns raw CommonBean
 * responses for listing, paying, cancelling and confirming receipt, each action keyed by order id.
 * The View gets a typed page with an isRefresh flag, paging hooks from IListView, pay data, and
 * success notices for cancel and confirm.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeOrderBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;

import java.util.List;

import rx.Observable;

public interface NativeOrderContract {

    interface View extends BaseView, IListView {
        void showList(List<NativeOrderBean> data, boolean isRefresh);

        /**
         * jifen is not part of the Model's payOrder, so the presenter keeps the value passed to
         * its payOrder and returns it here along with the pay data.
         */
        void goToPay(OrderToPayBean data, int jifen);

        void cancelSuccess();

        void confirmReceiveSuccess();
    }


    abstract class Model extends BaseModel {
        /**
         * The presenter gives only an order status and isRefresh. Paging is filled in before this
         * call, and the shop, pay type and pay status are left empty.
         */
        public abstract Observable<CommonBean> getOrderList(int pageNo, int pageSize, String shopId, String orderStatus, String payType, String payStatus);

        public abstract Observable<CommonBean> payOrder(String orderId);

        public abstract Observable<CommonBean> cancelOrder(String orderId);

        public abstract Observable<CommonBean> confirmReceive(String orderId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * @param isRefresh 是否是下拉刷新
         */
        public abstract void getOrderList(String orderStatus, boolean isRefresh);

        /**
         * jifen stays in the presenter and is not sent to the Model.
         */
        public abstract void payOrder(String id, int jifen);

        public abstract void cancelOrder(String id);

        public abstract void confirmReceive(String id);
    }

}
