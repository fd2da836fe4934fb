/*
 * Loads the shopping cart, prepares each returned row and hands the rows to the view as multi-type
 * list items. No loading dialog is opened here, but onFinish still calls dismissLoading.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.ShoppingCartContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车Presenter
 *
 */
public class ShoppingCartPresenter extends ShoppingCartContract.Presenter {
    @Override
    public void getShoppingCartList() {
        addSubscription(model.getShoppingCartList(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // A null reply, a failed reply or null redata skips the view update with no
                // message; onFailure is empty too.
                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    List<ShoppingCartListBean> shoppingCartListBeanList = model.getListResultBean(new TypeToken<List<ShoppingCartListBean>>() {
                    });
                    if (shoppingCartListBeanList != null) {
                        int size = shoppingCartListBeanList.size();
                        for (int i = 0; i < size; i++) {
                            // Each row's initData runs before any row reaches the view.
                            shoppingCartListBeanList.get(i).initData();
                        }
                        // The rows are copied into a new List<MultiItemEntity> because Java
                        // generics make List<ShoppingCartListBean> not assignable to that type,
                        // even though each element is one.
                        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                        multiItemEntities.addAll(shoppingCartListBeanList);
                        view.loadShoppingCartList(multiItemEntities);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
}
