/*
 * Fetches the cart's contents by handing a fixed action name to the inherited apiService; it takes
 * no arguments and subscribes to nothing.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.ShoppingCartContract;

import rx.Observable;

/**
 * 购物车Model
 *
 */
public class ShoppingCartModel extends ShoppingCartContract.Model {

    @Override
    public Observable<CommonBean> getShoppingCartList() {
        return apiService.getShoppingCartList("rest_product_cartList");
    }

}
