/*
 * Loads tracking data for an express number and carrier with loading shown. It passes the
 * LogisticsBean to the view only when its recode is the string 200, shows nothing for other codes,
 * and toasts network errors.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.LogisticsBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.LogisticsContract;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 物流信息
 */
public class LogisticsPresenter extends LogisticsContract.Presenter {
    @Override
    public void loadData(String expNo, String type) {
        view.showLoading("");
        // type travels to the model as its expName argument.
        addSubscription(model.loadData(expNo, type), new ApiCallback<LogisticsBean>() {
            @Override
            public void onSuccess(LogisticsBean model) {
                if (model != null && model.getRecode().equals("200")) {
                    view.showLogisticsInfo(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
}
