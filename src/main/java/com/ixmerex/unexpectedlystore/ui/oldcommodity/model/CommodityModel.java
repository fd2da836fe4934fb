package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CommodityContract;

import rx.Observable;

/**
 * 商品Model
 *
 */
public class CommodityModel extends CommodityContract.Model {

    @Override
    public Observable<CommonBean> getCommodityDetail(String pid) {
        return apiService.getCommodityDetail("rest_product_show", pid);
    }

    @Override
    public Observable<CommonBean> updateShoppingCart(String id, String sum) {
        // Every cart edit sends the same fixed last argument; callers supply only the spec id and
        // the new sum.
        return apiService.updateShoppingCart("ylzw_product_cartEdit", id, sum, "1");
    }
}
