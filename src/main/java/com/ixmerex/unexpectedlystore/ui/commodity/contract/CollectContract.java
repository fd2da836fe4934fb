package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

/**
 * Contract for the collect list screen. The View also extends IListView, the shared list-screen
 * interface.
 */
public interface CollectContract {

    interface View extends BaseView, IListView {
        void loadCollectList(List<CollectListBean> list);

        void addCollectList(List<CollectListBean> list);

        void loadDeleteResult();
    }

    abstract class Model extends BaseModel {
        /**
         * The model wants page and pageSize, but the presenter only receives isRefresh, so the
         * page counter has to live in the presenter.
         */
        public abstract Observable<CommonBean> getCollect(final int page, final int pageSize);

        public abstract Observable<CommonBean> delete(String ids);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCollectList(boolean isRefresh);

        /**
         * The model deletes by one String of comma-separated ids, but the presenter is given the
         * whole list and must build that String from its marked items.
         */
        public abstract void delete(List<CollectListBean> list);
    }
}
