/*
 * Declares the password-login MVP roles: the presenter's login request, the view's single success
 * callback, and a model login call returning an RxJava Observable of CommonBean.
 */
package com.ixmerex.unexpectedlystore.ui.login.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface LoginFragmentContract {

    public abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void login(String mobile, String pwd);
    }

    public interface View extends BaseView {

        void loadLoginResult();
    }

    public abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> login(String mobile, String pwd);
    }
}
