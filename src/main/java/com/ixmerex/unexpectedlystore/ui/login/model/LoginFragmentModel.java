/*
 * Builds the password-login request by forwarding phone and the password as given by the caller to
 * apiService under a fixed method name.
 */
package com.ixmerex.unexpectedlystore.ui.login.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.login.contract.LoginFragmentContract;

import rx.Observable;

public class LoginFragmentModel extends LoginFragmentContract.Model {
    /**
     * 登录
     */
    @Override
    public Observable<CommonBean> login(String phone, String password) {
        return apiService.login("rest_user_login_pwd", phone, password);
    }

}
