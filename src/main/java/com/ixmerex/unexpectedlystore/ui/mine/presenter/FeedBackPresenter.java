/*
 * Submits feedback through the model with a loading view up. A rejected response toasts the
 * server's remsg, a success toasts a fixed 提交成功 and then tells the view, and a network failure
 * toasts its message.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.FeedBackContract;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 意见反馈
 */
public class FeedBackPresenter extends FeedBackContract.Presenter {
    @Override
    public void postFeedBack(String account, String question) {
        // Loading is shown before subscribing and dismissed in the finish callback.
        view.showLoading("");
        addSubscription(model.postFeedBack(account, question), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (!model.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(model.getRemsg());
                } else {
                    ToastUtil.showCenterSingleMsg("提交成功");
                    view.commitSuccess();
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
