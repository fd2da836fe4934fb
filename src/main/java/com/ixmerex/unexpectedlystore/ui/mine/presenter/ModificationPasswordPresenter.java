/*
 * Checks the three password fields in order and stops with a toast at the first problem, then
 * sends MD5 hashes of the old and new passwords to the model. A success hands the response to the
 * view, a rejected one shows the server message, and a network failure shows its error text.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.ModificationPasswordContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 修改密码
 */
public class ModificationPasswordPresenter extends ModificationPasswordContract.Presenter {
    @Override
    public void modificationPassword(String oldPassword, String newPassword, String affirmPassword) {
        if (EmptyUtil.isEmpty(oldPassword)) {
            ToastUtil.showCenterSingleMsg(R.string.old_password_hint);
            return;
        }
        if (EmptyUtil.isEmpty(newPassword)) {
            ToastUtil.showCenterSingleMsg(R.string.new_password_hint);
            return;
        }

        if (EmptyUtil.isEmpty(affirmPassword)) {
            ToastUtil.showCenterSingleMsg(R.string.affirm_password_hint);
            return;
        }

        // Compared as plain text before hashing; for example, new abc1 and confirm abc2 stop here
        // and send nothing.
        if (!newPassword.equals(affirmPassword)) {
            ToastUtil.showCenterSingleMsg(R.string.password_inconformity);
            return;
        }
        // Loading is shown only after every check has passed, so an early return leaves no
        // indicator to dismiss.
        view.showLoading(null);
        // Both passwords are hashed from their UTF-8 bytes, and the confirmation value is never
        // sent.
        addSubscription(model.modificationPassword(MD5Util.MD5Encode(oldPassword, "UTF-8"), MD5Util
                .MD5Encode(newPassword, "UTF-8")), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    view.loadModificationPassword(model);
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
