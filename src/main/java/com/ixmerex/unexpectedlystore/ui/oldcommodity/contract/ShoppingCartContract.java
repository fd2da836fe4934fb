/*
 * Declares the cart contract. The Model fetches the cart as an Observable of CommonBean, but the
 * View expects a flat List of MultiItemEntity. Turning one into the other therefore falls to the
 * Presenter that sits between them.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

public interface ShoppingCartContract {
    abstract class Model extends BaseModel {

        public abstract Observable<CommonBean> getShoppingCartList();
    }

    interface View extends BaseView {

        /**
         * 加载购物车列表
         *
         * @param bean
         */
        void loadShoppingCartList(List<MultiItemEntity> bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 获取购物车列表
         */
        public abstract void getShoppingCartList();
    }
}
