/*
 * Declares the MVP roles for a screen that both registers and logs in by verification code,
 * pairing each of the five presenter requests with a View callback and with a Model call that
 * returns an Observable of CommonBean.
 */
package com.ixmerex.unexpectedlystore.ui.login.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface RegisterContract {

    public abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * RegisterFragment uses the result delivered to the View's isExistsAccount callback to
         * switch between code login and registration.
         */
        public abstract void isExistsAccount(String mobile);

        public abstract void sendCode(String mobile);

        public abstract void sendVoiceCode(String phone);

        public abstract void register(String phone, String password, String verifyCode);

        /**
         * Logs in with a code instead of a password; RegisterFragment takes this path while its
         * isLogin flag is set.
         */
        public abstract void codeLogin(String mobile, String verifyCode);
    }

    public interface View extends BaseView {

        void isExistsAccount(CommonBean commonBean);

        void loadSendCodeResult();

        void loadSendVoiceCodeResult();

        void loadRegisterResult();

        void loadCodeLoginResult();
    }

    public abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> isExistsAccount(String mobile);

        public abstract Observable<CommonBean> sendCode(String mobile);

        public abstract Observable<CommonBean> sendVoiceCode(String phone);

        public abstract Observable<CommonBean> register(String phone, String password, String verifyCode);

        public abstract Observable<CommonBean> codeLogin(String mobile, String verifyCode);
    }
}
