/*
 * Handles password login. Once both fields pass the empty checks, the password is MD5-hashed and
 * the request is subscribed through addSubscription. A successful reply with data is read as a
 * UserBean, and its token and profile are stored for the rest of the app. The view is then told
 * through loadLoginResult; any other reply shows its own message.
 */
package com.ixmerex.unexpectedlystore.ui.login.presenter;

import com.igexin.sdk.PushManager;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UserBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.login.contract.LoginFragmentContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class LoginFragmentPresenter extends LoginFragmentContract.Presenter {

    @Override
    public void login(String phone, String password) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_num);
            return;
        }

        if (EmptyUtil.isEmpty(password)) {
            ToastUtil.showCenterSingleMsg(R.string.input_password);
            return;
        }

        password = MD5Util.MD5Encode(password, "UTF-8");

        view.showLoading(null);
        addSubscription(model.login(phone, password), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    // If the data cannot be read as a UserBean nothing is stored, yet
                    // loadLoginResult is still called.
                    UserBean userBean = model.getResultBean(UserBean.class);
                    if (userBean != null) {
                        // App.token, the saved user bean, the phone under fileVisitor/keyUserPhone
                        // and loginStatus 100 are all written before the view is told, so code run
                        // from loadLoginResult sees them; the phone is also bound as the push
                        // alias.
                        App.token = userBean.getToken();
                        PreferenceUtil.saveObject("keyUserBean", userBean);
                        PreferenceUtil.putString("fileVisitor", "keyUserPhone", phone);
                        App.loginStatus = 100;
                        PreferenceUtil.putInt("loginStatus", App.loginStatus);
                        PushManager.getInstance().bindAlias(mContext, phone);
                    }

                    view.loadLoginResult();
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
