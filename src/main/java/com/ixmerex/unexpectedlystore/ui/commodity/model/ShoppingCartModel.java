/*
 * Issues the shopping-cart requests: listing the cart, checking products one by one, by shop or
 * all at once, and deleting. Each method maps to one apiService call and turns int flags into
 * strings.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ShoppingCartContract;

import rx.Observable;

public class ShoppingCartModel extends ShoppingCartContract.Model {
    @Override
    public Observable<CommonBean> getShoppingCartList() {
        return apiService.getShoppingCartList("rest_product_cartList");
    }

    @Override
    public Observable<CommonBean> checkCommodityOfShop(String shopId, int type) {
        // type goes out as its decimal string, so 1 becomes "1".
        return apiService.updateShoppingCartOfShop("rest_product_cartCheckByShow", shopId, String.valueOf(type));
    }

    @Override
    public Observable<CommonBean> checkCommodity(String id, String is_checked, String number) {
        // number is sent before is_checked, the reverse of the parameter order and the same order
        // CommodityModel.updateShoppingCart uses.
        return apiService.updateShoppingCart("rest_product_cartEdit", id, number, is_checked);
    }

    @Override
    public Observable<CommonBean> allChoose(int type) {
        return apiService.chooseAllShoppCart("rest_product_cartCheckAll", String.valueOf(type));
    }

    @Override
    public Observable<CommonBean> delete(String id) {
        return apiService.deleteShoppCart("rest_product_cartDel", id);
    }
}
