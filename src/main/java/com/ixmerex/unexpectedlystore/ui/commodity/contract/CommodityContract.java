package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;

import rx.Observable;

/**
 * Contract for the commodity detail screen. It covers the detail, cart count updates, and adding
 * or removing a collect entry, and every model call emits a CommonBean.
 */
public interface CommodityContract {

    interface View extends BaseView {
        void loadCommodityDetail(NativeCommodityBean commodity);

        void loadUpdateShoppingCart(CommonBean commonBean);

        /**
         * Both collect calls report here. The flag tells which one finished: true after
         * addCollect, false after deleteCollect.
         */
        void loadDeleteResult(CommonBean commonBean, boolean isAdd);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getCommodityDetail(String id);

        /**
         * The count is a String at both the model and the presenter level, not an int, and pid
         * comes first.
         */
        public abstract Observable<CommonBean> updateShoppingCart(String pid, String number);

        public abstract Observable<CommonBean> addCollect(String commodityId);

        public abstract Observable<CommonBean> deleteCollect(String commodityId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCommodityDetail(String id);

        public abstract void updateShoppingCart(String pid, String number);

        public abstract void addCollect(String commodityId);

        public abstract void deleteCollect(String commodityId);
    }
}
