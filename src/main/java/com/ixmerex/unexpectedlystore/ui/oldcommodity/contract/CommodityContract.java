package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

/**
 * Contract for the commodity detail screen. Both Model calls return the raw CommonBean. The View
 * receives a typed CommodityBean for the detail but the raw CommonBean for a cart update.
 */
public interface CommodityContract {
    abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> getCommodityDetail(String productId);

        /**
         * Takes the spec id first and the quantity second, both as Strings.
         */
        public abstract Observable<CommonBean> updateShoppingCart(String id, String sum);
    }

    interface View extends BaseView {

        /**
         * 加载数据
         *
         * @param bean
         */
        void loadCommodityDetail(CommodityBean bean);

        /**
         * 更新购物车成功
         * @param bean
         */
        void loadUpdateShoppingCart(CommonBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 获取商品详情
         *
         * @param productId
         */
        public abstract void getCommodityDetail(String productId);

        /**
         * 更新购物车
         * @param id
         * @param sum
         */
        public abstract void updateShoppingCart(String id, String sum);
    }
}
