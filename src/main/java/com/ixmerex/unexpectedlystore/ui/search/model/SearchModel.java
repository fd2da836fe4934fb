/*
 * Supplies the search screens' data as Observables from apiService: one action for hot keywords,
 * and a paged product search whose page index and page size are sent as strings.
 */
package com.ixmerex.unexpectedlystore.ui.search.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.search.contract.SearchContract;

import rx.Observable;

public class SearchModel extends SearchContract.Model {
    @Override
    public Observable<CommonBean> getHotWord() {
        return apiService.getByAction("rest_product_keySelect");
    }

    @Override
    public Observable<CommonBean> getSearchList(String searchKey, String orderby, int pageIndex, int pageSize) {
        return apiService.getSearchList("rest_serch_products",searchKey,orderby,String.valueOf(pageIndex),String.valueOf(pageSize));
    }
}
