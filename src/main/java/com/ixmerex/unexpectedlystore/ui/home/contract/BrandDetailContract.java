/*
 * Defines the brand detail roles: the Presenter takes a brand id string, the Model turns that id
 * into an Observable of a CommonBean, and the View receives one BrandDetailBean to show.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.BrandDetailBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface BrandDetailContract {
    interface View extends BaseView {
        void showBrandDetail(BrandDetailBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBrandDetail(String bid);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getBrandDetail(String bid);
    }

}
