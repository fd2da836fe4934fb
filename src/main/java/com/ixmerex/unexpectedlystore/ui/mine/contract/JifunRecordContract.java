/*
 * Declares the jifun record list's Model, View and Presenter. The Model returns a raw CommonBean
 * for one page. The View receives typed JifunRecordBean lists and gets list paging hooks from
 * IListView.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.JifunRecordBean;

import java.util.List;

import rx.Observable;

public interface JifunRecordContract {

    abstract class Model extends BaseModel {
        /**
         * The presenter is given only jifunZf and isRefresh. The type and the page values are
         * supplied inside the presenter.
         */
        public abstract Observable<CommonBean> loadData(String jifunType, String jifunZf, int pageNo, int pageSize);
    }


    interface View extends BaseView, IListView {
        /**
         * isRefresh is passed straight through to the View, which uses it to decide whether the
         * list is replaced or appended to.
         */
        void showJifunRecord(List<JifunRecordBean> data, boolean isRefresh);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadData(String jifunZf, boolean isRefresh);
    }

}
