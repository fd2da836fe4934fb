/*
 * Declares the shopping cart roles. The presenter loads the cart as MultiItemEntity items for the
 * view, or calls loadBlankPage instead, and passes delete, select-all and per-product or per-shop
 * check changes to the model. Check results return to the view together with the bean that was
 * changed.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;

import java.util.List;

import rx.Observable;

public interface ShoppingCartContract {
    interface View extends BaseView {
        void loadShoppingCartList(List<MultiItemEntity> items);

        void loadBlankPage();

        /**
         * Gets back the product bean that was sent, alongside the server response.
         */
        void loadCheckCommodity(CommonBean commonBean, ShoppingCartListBean.CartProductsBean bean);

        void loadCheckCommodityOfShopResult(CommonBean commonBean, ShoppingCartListBean bean);

    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getShoppingCartList();

        public abstract Observable<CommonBean> delete(String id);

        public abstract Observable<CommonBean> allChoose(int type);

        /**
         * is_checked is a String here but an int in checkCommodityOfShop, so keep each call's own
         * type.
         */
        public abstract Observable<CommonBean> checkCommodity(String id, String is_checked, String number);

        public abstract Observable<CommonBean> checkCommodityOfShop(String shopId, int checked);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getShoppingCartList();

        /**
         * Takes the mixed item list, while the model deletes by one String id, so the presenter
         * must build that id from the items.
         */
        public abstract void delete(List<MultiItemEntity> items);

        public abstract void allChoose(int type);

        /**
         * Takes the whole product bean, while the model wants its id and check state as Strings.
         */
        public abstract void checkCommodity(ShoppingCartListBean.CartProductsBean bean, String number);

        public abstract void checkCommodityOfShop(ShoppingCartListBean bean);
    }

}
