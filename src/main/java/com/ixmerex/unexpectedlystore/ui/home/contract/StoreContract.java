/*
 * Defines the store screen roles: the Presenter requests the store list with no arguments, the
 * Model returns it as an Observable of a CommonBean, and the View receives the rows as LayoutBean
 * items.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;

import java.util.List;

import rx.Observable;

public interface StoreContract {
    interface View extends BaseView {
        void loadStoreList(List<LayoutBean> rows);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getStoreList();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getStoreList();
    }
}
