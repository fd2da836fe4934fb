/*
 * Backs the favourites screen: one call pages through the favourites list and the other deletes
 * entries, each through a single apiService request.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CollectContract;

import rx.Observable;

public class CollectModel extends CollectContract.Model {
    @Override
    public Observable<CommonBean> getCollect(int page, int pageSize) {
        // Page and size go out as decimal strings; CollectPresenter sends page 1 on refresh and a
        // size of 10.
        return apiService.getCollectList("rest_favorites_list_1", String.valueOf(page),String.valueOf(pageSize));
    }

    @Override
    public Observable<CommonBean> delete(String ids) {
        return apiService.deleteCollect("rest_favorites_delete_1", ids);
    }

}
