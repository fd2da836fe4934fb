/*
 * Defines the three roles of the brand screen: a View that replaces or appends brand rows and
 * fills recommendation and banner headers, a Presenter typed over this Model and View, and a Model
 * whose requests each return an rx Observable. The Presenter's methods return nothing, so results
 * reach the screen only through the View callbacks.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.BannerBean;
import com.ixmerex.unexpectedlystore.bean.BrandBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface BrandContract {
    interface View extends BaseView, IListView {
        void showBrandList(List<BrandBean> list);
        void addBrandList(List<BrandBean> list);
        void loadRecommendList(List<LayoutBean> list);
        void loadAdList(List<BannerBean> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * BrandFragment passes true on first load and pull-to-refresh, and false when the list
         * asks for more rows.
         */
        public abstract void getMainData(boolean isRefresh);
        public abstract void getBrandList();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getRecommendList();
        public abstract Observable<CommonBean> getBrandList(int pageNum, int pageSize);
        public abstract Observable<CommonBean> getADList();
        public abstract Observable<Map<String, CommonBean>> getMainData(int pageNum, int pageSize);
    }
}
