/*
 * Fetches version information for the settings screen and hands it to view.loadVersionsInfo.
 * Success is judged by ResultMsgUtil.checkSuccess. A refused response and a success whose result
 * does not parse both end in ResultMsgUtil.showMsg. A request failure is shown as a centered
 * toast. The loading dialog opened first is closed in onFinish.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.SettingContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void getVersionsInfo() {
        view.showLoading(null);
        addSubscription(model.getVersionsInfo(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (ResultMsgUtil.checkSuccess(model)) {
                    UpdateVersionBean updateVersionBean = model.getResultBean(UpdateVersionBean.class);
                    // A response that passes the check but yields no UpdateVersionBean is handled
                    // like a refused one, so the view only ever receives a parsed bean.
                    if (updateVersionBean != null) {
                        view.loadVersionsInfo(updateVersionBean);
                    }else {
                        ResultMsgUtil.showMsg(model);
                    }
                }else {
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
