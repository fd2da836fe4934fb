package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.OrderDetailBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;

import rx.Observable;

/**
 * Declares the single order detail screen's Model, View and Presenter. It offers the same pay,
 * cancel and confirm actions as the order list, all keyed by one order id. The View receives the
 * detail as a typed OrderDetailBean, while the Model's raw CommonBean responses are converted by
 * the presenter.
 */
public interface OrderDetailContract {

    abstract class Model extends BaseModel {
        /**
         * The detail is fetched by the same order id that pay, cancel and confirm take.
         */
        public abstract Observable<CommonBean> loadData(String orderId);

        public abstract Observable<CommonBean> payOrder(String orderId);

        public abstract Observable<CommonBean> cancelOrder(String orderId);

        public abstract Observable<CommonBean> confirmReceive(String orderId);
    }


    interface View extends BaseView {
        void showOrderDetail(OrderDetailBean data);

        void goToPay(OrderToPayBean data, int jifen);


        void cancelSuccess();

        void confirmReceiveSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadData(String id);

        /**
         * As in the list contract, jifen never goes to the Model and has to come back to the View
         * through goToPay.
         */
        public abstract void payOrder(String id, int jifen);

        public abstract void cancelOrder(String id);

        public abstract void confirmReceive(String id);
    }

}
