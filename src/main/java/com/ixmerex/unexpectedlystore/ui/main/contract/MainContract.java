/*
 * Declares the three roles of the main screen. The model returns RxJava Observables of CommonBean
 * for home, version and ad data; the presenter starts those requests and pushes results to the
 * view; the view receives update information and an ad to show in a dialog.
 */
package com.ixmerex.unexpectedlystore.ui.main.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.AdBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;

import rx.Observable;

public interface MainContract {

    interface View extends BaseView {
        void loadVersionsInfo(UpdateVersionBean updateVersionBean);

        void showAdDialog(AdBean adBean);
    }

    /**
     * BasePresenter is typed with this Model and View; MainPresenter reaches them through its
     * model and view fields.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getHomeData();

        public abstract void getVersionsInfo();

        public abstract void getAdData();
    }

    abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> getHomeData();

        public abstract Observable<CommonBean> getVersionsInfo();

        public abstract Observable<CommonBean> getAdData();
    }
}
