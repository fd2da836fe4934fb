/*
 * Loads one order's details for a detail screen and offers the same cancel, confirm-receipt and
 * payment actions as the list presenter. Each method shows the loading dialog, subscribes through
 * addSubscription and closes the dialog in onFinish. Only loadData reports problems to the user: a
 * refused result's message goes through ResultMsgUtil.showMsg, and a request failure message is
 * shown as a centered toast.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.OrderDetailBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.OrderDetailContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    @Override
    public void loadData(String id) {
        view.showLoading("");
        addSubscription(model.loadData(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // The result is parsed into an OrderDetailBean only after the success flag is
                // checked, and the bean is handed to the view as parsed.
                if (model.isSucceed()) {
                    OrderDetailBean orderDetailBean = model.getResultBean(OrderDetailBean.class);
                    view.showOrderDetail(orderDetailBean);
                } else {
                    // A refused response gets its message shown instead of any detail.
                    ResultMsgUtil.showMsg(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failure text from ApiCallback is shown as given.
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    /**
     * A refused cancel makes no view call. The dialog is closed in onFinish.
     */
    @Override
    public void cancelOrder(String id) {
        view.showLoading("");
        addSubscription(model.cancelOrder(id), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    view.cancelSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Calls confirmReceiveSuccess only when the response reports success.
     */
    @Override
    public void confirmReceive(String id) {
        view.showLoading("");
        addSubscription(model.confirmReceive(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    view.confirmReceiveSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Parses the payment data and forwards it to goToPay along with the caller's jifen value.
     */
    @Override
    public void payOrder(String oid, final int jifen) {
        view.showLoading("");
        addSubscription(model.payOrder(oid), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    OrderToPayBean orderToPayBean = model.getResultBean(OrderToPayBean.class);
                    view.goToPay(orderToPayBean, jifen);
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
}
