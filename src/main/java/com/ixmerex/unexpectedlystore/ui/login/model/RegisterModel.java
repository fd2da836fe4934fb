/*
 * Supplies the registration screen's network calls: account lookup, SMS or voice code sending,
 * registration and code login. Each method only forwards its arguments to apiService with a fixed
 * method name and returns the Observable<CommonBean> for the presenter to subscribe to, so nothing
 * is sent until then.
 */
package com.ixmerex.unexpectedlystore.ui.login.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.login.contract.RegisterContract;

import rx.Observable;

public class RegisterModel extends RegisterContract.Model {
    /**
     * 是否已存在账号
     */
    @Override
    public Observable<CommonBean> isExistsAccount(String phone) {
        return apiService.isExistsAccount("rest_user_existsAccount", phone);
    }

    /**
     * 发送短信验证码
     */
    @Override
    public Observable<CommonBean> sendCode(String phone) {
        return apiService.sendCode("rest_user_sendCode", phone, "1");
    }

    /**
     * 发送语音验证码
     */
    @Override
    public Observable<CommonBean> sendVoiceCode(String phone) {
        return apiService.sendCode("rest_user_sendCode", phone, "2");
    }

    /**
     * 注册
     */
    @Override
    public Observable<CommonBean> register(String phone, String password, String code) {
        // The service takes phone, code, password, so code and password swap places relative to
        // this method's parameters.
        return apiService.register("rest_user_register", phone, code, password);
    }

    /**
     * 验证码登录
     */
    @Override
    public Observable<CommonBean> codeLogin(String phone, String code) {
        return apiService.codeLogin("rest_user_login_code", phone, code);
    }
}
