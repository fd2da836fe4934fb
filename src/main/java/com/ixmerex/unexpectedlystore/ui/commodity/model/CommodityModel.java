/*
 * Serves the product detail screen: it loads a product by id, sets its quantity in the cart, and
 * adds it to or removes it from favourites, each as one apiService call.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommodityContract;

import rx.Observable;

public class CommodityModel extends CommodityContract.Model {
    @Override
    public Observable<CommonBean> getCommodityDetail(String pid) {
        return apiService.getCommodityDetail("rest_product_show", pid);
    }

    @Override
    public Observable<CommonBean> updateShoppingCart(String pid, String number) {
        // The trailing "1" fills the slot that ShoppingCartModel.checkCommodity fills with
        // is_checked, so a product edited from here is sent as checked.
        return apiService.updateShoppingCart("rest_product_cartEdit", pid,number,"1");
    }

    @Override
    public Observable<CommonBean> deleteCollect(String id) {
        return apiService.deleteCollect("rest_favorites_delete_1", id);
    }

    @Override
    public Observable<CommonBean> addCollect(String id) {
        // Only the product id varies; the "1" and the empty string are fixed extra arguments to
        // addCollect.
        return apiService.addCollect("rest_favorites_add",id, "1","");
    }


}
