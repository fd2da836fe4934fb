/*
 * Declares the discovery MVP pieces. One Model serves both the tab layout request and the paged
 * news request by category id. View receives the layout list. ContentView receives news pages,
 * either replacing its list with showData or appending with addData. Each presenter pairs the
 * shared Model with one of the two views.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.bean.NewsflashBean;

import java.util.List;

import rx.Observable;

public interface DiscoveryContract {
    interface View extends BaseView {
        void showLayout(List<LayoutBean> list);
    }

    interface ContentView extends BaseView, IListView {
        void showData(List<NewsflashBean> list);

        void addData(List<NewsflashBean> list);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getLayoutGroup();

        public abstract Observable<CommonBean> getNewsList(String cateId, int pageNo, int pageSize);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadLayoutData();
    }

    abstract class ContentPresenter extends BasePresenter<Model, ContentView> {
        /**
         * The content fragment passes reload true on its first load and on pull to refresh, and
         * false when the list asks for more.
         */
        public abstract void loadData(String cateId, boolean reload);
    }
}
