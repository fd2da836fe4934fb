/*
 * Pages through the user's orders and runs the order actions (cancel, confirm receipt, start
 * payment) against the model, reporting results to the view. getOrderList keeps its page counter
 * between calls. A refresh resets it to page 1 and shows the loading dialog. Each accepted
 * response moves the counter on, so later non-refresh calls fetch the following pages. The refresh
 * flag decides which view callbacks fire. Each action method shows loading, subscribes through
 * addSubscription, calls the view's success method only when the response reports success, and
 * closes the dialog in onFinish.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeOrderBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.NativeOrderContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

public class NativeOrderPresenter extends NativeOrderContract.Presenter {
    /**
     * pageIndex is the next page to request: it starts at 1 and persists across calls. pageSize is
     * fixed at 10 items per request.
     */
    private int pageIndex = 1, pageSize = 10;

    @Override
    public void getOrderList(String orderStatus, final boolean refresh) {
        // A refresh restarts from page 1 even if three pages are on screen. Only refreshes open
        // the loading dialog, and onFinish closes it under the same condition.
        if (refresh) {
            pageIndex = 1;
            view.showLoading("");
        }
        // Empty strings fill the three other filter arguments, and orderStatus is passed through
        // unchanged. The callback captures the final refresh flag.
        addSubscription(model.getOrderList(pageIndex, pageSize, "", orderStatus, "", ""), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    // The counter advances before the list is checked, so an empty page also moves
                    // it. For example, a refresh that returns page 1 with data leaves pageIndex at
                    // 2, and the next load-more asks for page 2.
                    pageIndex += 1;
                    List<NativeOrderBean> nativeOrderBeans = model.getListResultBean(new TypeToken<List<NativeOrderBean>>() {
                    });
                    // An empty first page means there are no orders at all, so the empty state is
                    // shown. An empty further page means the previous page was the last one.
                    if (EmptyUtil.isEmpty(nativeOrderBeans)) {
                        if (refresh) {
                            view.noData(true);
                        } else {
                            view.loadMoreEnd();
                        }

                    } else {
                        // The refresh flag is passed on so the view can tell a first page from a
                        // further one. Only further pages need the load-more footer marked
                        // complete.
                        view.showList(nativeOrderBeans, refresh);
                        if (!refresh) {
                            view.loadMoreComplete();
                        }

                    }
                } else if (!refresh) {
                    // A refused further page can be tried again from the footer.
                    view.loadMoreFail();
                }


            }

            @Override
            public void onFailure(String msg) {
                // Only a failed further page is reported. A failed refresh leaves the screen as it
                // was, and onFinish closes its dialog.
                if (!refresh) {
                    view.loadMoreFail();
                }

            }

            @Override
            public void onFinish() {
                // Matches the showLoading that runs only for refreshes.
                if (refresh) {
                    view.dismissLoading();
                }


            }
        });
    }

    /**
     * Cancels order id. A refused result makes no view call. The dialog opened here is closed in
     * onFinish.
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
     * Confirms receipt of order id and calls confirmReceiveSuccess only when the response reports
     * success. The dialog is closed in onFinish.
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
     * Requests payment data for order oid. On success, the parsed OrderToPayBean and the jifen
     * value given by the caller go to view.goToPay together, with jifen passed through untouched.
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
