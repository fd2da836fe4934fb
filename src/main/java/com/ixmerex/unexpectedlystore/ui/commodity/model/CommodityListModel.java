/*
 * Requests one page of products, filtered by shop, category and brand, through a single apiService
 * call.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommodityListContract;

import rx.Observable;

public class CommodityListModel extends CommodityListContract.Model {
    @Override
    public Observable<CommonBean> getCommodityList(String shopId, String categoryId, String brandId, int page,
                                                   int pageSize) {
        // The ids pass through as given, and page and pageSize become decimal strings, so page 2
        // with size 10 is sent as "2" and "10".
        return apiService.getProductList("rest_product_list", shopId, categoryId, brandId,
                String.valueOf(page), String.valueOf(pageSize));
    }
}
