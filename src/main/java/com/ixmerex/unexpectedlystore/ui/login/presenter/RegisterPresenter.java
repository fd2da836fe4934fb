/*
 * Backs registration and login by SMS code. Each action rejects empty inputs with a toast, shows
 * loading, subscribes to the model's Observable via addSubscription and dismisses loading in
 * onFinish. isExistsAccount hands the raw reply to the view to interpret, while the code senders
 * notify the view only on success. On success, register and codeLogin both store the returned
 * user's token, profile and phone before notifying the view; register also hashes the password and
 * binds the push alias.
 */
package com.ixmerex.unexpectedlystore.ui.login.presenter;

import com.igexin.sdk.PushManager;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UserBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.login.contract.RegisterContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class RegisterPresenter extends RegisterContract.Presenter {
    @Override
    public void isExistsAccount(String phone) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        view.showLoading(null);
        addSubscription(model.isExistsAccount(phone), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Unlike the forgot-password flow, no recode check happens here; the view receives
                // the reply as is, possibly null, and decides.
                view.isExistsAccount(model);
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
                // The view is notified only on success, while the reply goes to ResultMsgUtil
                // either way.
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
    public void sendVoiceCode(String phone) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        view.showLoading(null);
        addSubscription(model.sendVoiceCode(phone), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Same pattern as sendCode: the view hears only of success, but the reply is
                // always handed to ResultMsgUtil.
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

    @Override
    public void register(String phone, String password, String code) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        if (EmptyUtil.isEmpty(password)) {
            ToastUtil.showCenterSingleMsg(R.string.input_password);
            return;
        }

        // Checks run in the order phone, password, code, so only the first empty field is
        // reported.
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showCenterSingleMsg(R.string.input_code);
            return;
        }

        // Hashed the same way as at password login, so the server receives the MD5 digest of the
        // UTF-8 password.
        password = MD5Util.MD5Encode(password, "UTF-8");

        view.showLoading(null);
        addSubscription(model.register(phone, password, code), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Success needs a non-null redata too; a reply whose data does not parse to a
                // UserBean stores nothing yet still reaches loadRegisterResult.
                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    UserBean userBean = model.getResultBean(UserBean.class);
                    if (userBean != null) {
                        // These writes match password login except that App.loginStatus and its
                        // saved value are left unchanged here.
                        App.token = userBean.getToken();
                        PreferenceUtil.saveObject("keyUserBean", userBean);
                        PreferenceUtil.putString("fileVisitor", "keyUserPhone", phone);
                        PushManager.getInstance().bindAlias(mContext, phone);
                    }
                    view.loadRegisterResult();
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
    public void codeLogin(String phone, String code) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showCenterSingleMsg(R.string.input_code);
            return;
        }

        // No hashing happens here; only the phone and the received code are sent.
        view.showLoading(null);
        addSubscription(model.codeLogin(phone, code), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Both checks must pass: a failed reply, or a successful one with null redata,
                // shows its message via ResultMsgUtil instead of notifying the view.
                if (model != null && model.isSucceed()) {
                    if (model != null && model.isSucceed() && model.getRedata() != null) {
                        UserBean userBean = model.getResultBean(UserBean.class);
                        if (userBean != null) {
                            // Stores token, user bean and phone as register does, but binds no
                            // push alias and leaves loginStatus unchanged.
                            App.token = userBean.getToken();
                            PreferenceUtil.saveObject("keyUserBean", userBean);
                            PreferenceUtil.putString("fileVisitor", "keyUserPhone", phone);
                        }
                        view.loadCodeLoginResult();
                    } else {
                        ResultMsgUtil.showMsg(model);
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
