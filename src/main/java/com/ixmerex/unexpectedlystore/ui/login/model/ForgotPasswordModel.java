/*
 * Maps the password-recovery actions onto apiService calls, each passing a fixed method name
 * string plus the user's fields, and returns the Observable<CommonBean> unsubscribed so the
 * presenter decides when it runs. SMS and voice codes share one sendCode endpoint and differ only
 * in the third argument.
 */
package com.ixmerex.unexpectedlystore.ui.login.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.login.contract.ForgotPasswordContract;

import rx.Observable;

public class ForgotPasswordModel extends ForgotPasswordContract.Model {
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
     * 修改密码
     */
    @Override
    public Observable<CommonBean> updatePassword(String phone, String password, String code, String oldPassWord) {
        // The service takes phone, code, password in that order, which differs from this method's
        // own parameter order.
        return apiService.updatePassword("rest_user_resetPwd", phone, code, password);
    }

    /**
     * 发送语音验证码
     */
    @Override
    public Observable<CommonBean> sendVoiceCode(String phone) {
        return apiService.sendCode("rest_user_sendCode", phone, "2");
    }
}
