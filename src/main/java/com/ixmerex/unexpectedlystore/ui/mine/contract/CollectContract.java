/*
 * Declares the favourites screen's Model, View and Presenter. The Model fetches pages by number
 * and size and deletes by one ids string. The View has list paging hooks from IListView, separate
 * calls for replacing and appending the list, and a notice when a delete finishes.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

/**
 * 收藏
 */
public interface CollectContract {
    abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> getCollect(int pageNo, int pageSize);

        public abstract Observable<CommonBean> delete(String ids);
    }

    interface View extends BaseView, IListView {

        void loadCollectList(List<CollectListBean> data);

        void addCollectList(List<CollectListBean> data);

        void loadDeleteResult();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * isRefresh lets the presenter choose between the View's replace call and append call and
         * decide which page number to ask the Model for.
         */
        public abstract void getCollectList(boolean isRefresh);
        /**
         * Takes whole CollectListBean objects, but the Model's delete takes one String, so the
         * presenter must build that ids string from the list.
         */
        public abstract void delete(List<CollectListBean> collectList);
    }
}
