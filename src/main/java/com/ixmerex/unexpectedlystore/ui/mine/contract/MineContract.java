/*
 * Declares the "mine" screen's Model, View and Presenter with two independent requests, user info
 * and integral. Each has its own Model call returning a raw CommonBean and its own View callback
 * taking the typed bean, so either can be refreshed without the other.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.IntegralBean;
import com.ixmerex.unexpectedlystore.bean.UserInfoBean;

import rx.Observable;

public interface MineContract {

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getUserInfo();

        public abstract Observable<CommonBean> getIntegral();
    }


    interface View extends BaseView {
        void loadUserInfo(UserInfoBean data);

        void loadIntegral(IntegralBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getUserInfo();

        public abstract void getIntegral();
    }

}
