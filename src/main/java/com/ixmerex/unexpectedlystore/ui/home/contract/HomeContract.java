/*
 * Defines the home screen roles: a View with only the base and list-view callbacks, a Presenter
 * with one parameterless home request, and a Model returning that request as an Observable.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface HomeContract {

    interface View extends BaseView, IListView {

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getHomeData();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getHomeData();
    }
}
