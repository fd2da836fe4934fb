/*
 * Drives the forgot-password screen. Each action checks its inputs and stops with a toast on the
 * first empty one; otherwise it shows loading, subscribes to the matching model Observable through
 * addSubscription and reports back to the view. isExistsAccount is the entry step for codes: it
 * queries the account and goes on to sendCode or sendVoiceCode, chosen by isVoice, only when the
 * reply's recode is 202. updatePassword hashes the password before sending. Errors reach the user
 * as centered toasts, showing either the failure message or the reply's own message through
 * ResultMsgUtil.
 */
package com.ixmerex.unexpectedlystore.ui.login.presenter;

import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.login.contract.ForgotPasswordContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class ForgotPasswordPresenter extends ForgotPasswordContract.Presenter {
    @Override
    public void isExistsAccount(String phone, final boolean isVoice) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        view.showLoading(null);
        addSubscription(model.isExistsAccount(phone), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // A null reply or any recode other than 202 goes to ResultMsgUtil and no code is
                // sent; for example, a reply with recode 202 and isVoice true calls
                // sendVoiceCode(phone).
                if (model != null && TextUtils.equals(model.getRecode(), "202")) {
                    if (isVoice) {
                        // The chained call starts a second request with its own showLoading and
                        // dismissLoading pair, separate from the one around this lookup.
                        sendVoiceCode(phone);
                    } else {
                        sendCode(phone);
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

    @Override
    public void sendCode(String phone) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        view.showLoading(null);
        addSubscription(model.sendCode(phone), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // The view is told only on success, but the reply is passed to ResultMsgUtil in
                // every case.
                if (model != null && model.isSucceed()) {
                    view.loadSendCodeResult();
                }
                ResultMsgUtil.showMsg(model);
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

    @Override
    public void updatePassword(String phone, String password, String code, String oldPassWord) {
        // Fields are checked in the order phone, password, code; only the first empty one is
        // toasted and nothing is sent.
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        if (EmptyUtil.isEmpty(password)) {
            ToastUtil.showCenterSingleMsg(R.string.input_password);
            return;
        }

        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showCenterSingleMsg(R.string.input_code);
            return;
        }

        // The server receives the MD5 digest of the UTF-8 password rather than the typed text,
        // hashed the same way as in the login and register presenters.
        password = MD5Util.MD5Encode(password, "UTF-8");

        view.showLoading(null);
        addSubscription(model.updatePassword(phone, password, code, oldPassWord), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Success also requires a non-null redata; otherwise the reply's message is shown
                // and the view is not told.
                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    ToastUtil.showCenterSingleMsg(R.string.password_modification_succeed);
                    view.loadUpdatePasswordResult();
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

    @Override
    public void sendVoiceCode(String phone) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        view.showLoading(null);
        addSubscription(model.sendVoiceCode(phone), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Same pattern as sendCode: the view hears only of success, while the reply always
                // goes to ResultMsgUtil.
                if (model != null && model.isSucceed()) {
                    view.loadSendVoiceCodeResult();
                }
                ResultMsgUtil.showMsg(model);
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
