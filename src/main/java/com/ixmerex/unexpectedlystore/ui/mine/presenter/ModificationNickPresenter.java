/*
 * Sends a nickname change with a loading view up and hands the whole successful CommonBean to the
 * view. On a rejected response it shows the server message via ResultMsgUtil, and network failures
 * are toasted.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.ModificationNickContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 修改昵称
 */
public class ModificationNickPresenter extends ModificationNickContract.Presenter {
    @Override
    public void modificationNick(String nickname) {
        view.showLoading(null);
        addSubscription(model.modificationNick(nickname), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    view.loadModificationNick(model);
                } else {
                    // A null response also lands here and is passed to ResultMsgUtil.showMsg as it
                    // is.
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
