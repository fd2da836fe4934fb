/*
 * Defines the roles of a screen with an ad banner and a paged list of JifunExchangeBean rows. The
 * Model has separate Observables for the ads and for one page chosen by page number and size. The
 * View can show ads, replace the rows or append rows, and also takes the list-view load-more
 * callbacks.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.BannerBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.JifunExchangeBean;

import java.util.List;

import rx.Observable;

public interface JifunExchangeContract {
    interface View extends BaseView, IListView {
        void showAdList(List<BannerBean> rows);
        void setData(List<JifunExchangeBean> rows);
        void addData(List<JifunExchangeBean> rows);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadData();
        public abstract void loadListData();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getADList();
        public abstract Observable<CommonBean> getJifunList(int pageNum, int pageSize);
    }

}
