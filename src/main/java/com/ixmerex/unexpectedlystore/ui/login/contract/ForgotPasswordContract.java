/*
 * Declares the password-reset MVP roles: an abstract Presenter with four requests, a View with one
 * callback per result, and an abstract Model whose calls each return an RxJava Observable of
 * CommonBean.
 */
package com.ixmerex.unexpectedlystore.ui.login.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface ForgotPasswordContract {

    public abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * isVoice is the only value that tells a text-code request apart from a voice-code request
         * at this step.
         */
        public abstract void isExistsAccount(String phone, boolean isVoice);

        public abstract void sendCode(String phone);

        public abstract void sendVoiceCode(String phone);

        /**
         * oldPassWord may be null, and ForgotPasswordActivity passes null here.
         */
        public abstract void updatePassword(String mobile, String passWord, String verifyCode, String oldPassWord);
    }

    public interface View extends BaseView {

        void isExistsAccount(CommonBean commonBean);

        void loadSendCodeResult();

        void loadSendVoiceCodeResult();

        void loadUpdatePasswordResult();
    }

    public abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> isExistsAccount(String phone);

        public abstract Observable<CommonBean> sendCode(String phone);

        public abstract Observable<CommonBean> sendVoiceCode(String phone);

        public abstract Observable<CommonBean> updatePassword(String mobile, String passWord, String verifyCode, String oldPassWord);

    }
}
