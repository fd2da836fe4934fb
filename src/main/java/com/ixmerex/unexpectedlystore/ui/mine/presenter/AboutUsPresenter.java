/*
 * Requests version info through the model and, when ResultMsgUtil accepts the response, passes the
 * parsed UpdateVersionBean to the view. Otherwise it shows the server's message, and network
 * errors are toasted. The loading view is dismissed in the finish callback, whichever path ran.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.AboutUsContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 关于我们
 */
public class AboutUsPresenter extends AboutUsContract.Presenter {
    @Override
    public void getVersionsInfo() {
        addSubscription(model.getVersionsInfo(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {

                if (ResultMsgUtil.checkSuccess(model)) {
                    UpdateVersionBean updateVersionBean = model.getResultBean(UpdateVersionBean.class);
                    // If a successful payload parses to null it is dropped silently, and the view
                    // is not told.
                    if (updateVersionBean != null) {
                        view.loadVersionsInfo(updateVersionBean);
                    }
                } else {
                    ResultMsgUtil.showMsg(model);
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
