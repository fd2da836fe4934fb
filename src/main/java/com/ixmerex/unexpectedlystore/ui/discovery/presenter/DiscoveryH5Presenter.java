/*
 * Drives the thumb-up state of an item. Each request shows the loading indicator, subscribes to
 * the model call through addSubscription, and hides the indicator again in onFinish. A check
 * result tells the view to show either the not-yet or the already thumbed-up state, and a
 * successful thumb-up switches the view to already thumbed up.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryH5Contract;

public class DiscoveryH5Presenter extends DiscoveryH5Contract.Presenter {
    @Override
    public void checkThumbUp(String id) {
        view.showLoading("");
        addSubscription(model.checkThumbUp(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {//未点赞
                    view.notThumbUp();
                } else if (model != null && model.getRecode().equals("202")) {//已经点赞
                    view.alreadyThumbUp();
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

    @Override
    public void thumbUp(String id) {
        view.showLoading("");
        addSubscription(model.thumbUp(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    view.alreadyThumbUp();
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
