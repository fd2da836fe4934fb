/*
 * Declares the roles for a paged commodity list. The view extends IListView and has separate
 * callbacks to replace or extend the shown list. The presenter takes a refresh flag where the
 * model takes an explicit page and page size.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityListBean;

import java.util.List;

import rx.Observable;

public interface CommodityListContract {

    interface View extends BaseView, IListView {
        void loadCommodityList(List<NativeCommodityListBean> list);

        void addCommodityList(List<NativeCommodityListBean> list);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getCommodityList(String shopId, String categoryId, String brandId, final int page, final int pageSize);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * There is no page argument, so the presenter must derive the page the model needs from
         * isRefresh and its own state, then pick loadCommodityList or addCommodityList.
         */
        public abstract void getCommodityList(String shopId, String categoryId, String brandId, boolean isRefresh);
    }
}
