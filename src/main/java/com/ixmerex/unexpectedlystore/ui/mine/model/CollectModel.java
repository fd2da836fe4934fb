/*
 * Turns favourites paging and deletion into apiService calls, each tagged with its own action
 * name, with page numbers converted to strings for the request.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.CollectContract;

import rx.Observable;

/**
 * 我的收藏
 */
public class CollectModel extends CollectContract.Model {
    @Override
    public Observable<CommonBean> getCollect(int page, int pageSize) {
        return apiService.getCollectList("rest_favorites_list_1", String.valueOf(page), String.valueOf(pageSize));
    }

    @Override
    public Observable<CommonBean> delete(String ids) {
        // ids is a single comma-separated string built by CollectPresenter, for example 3,7.
        return apiService.deleteCollect("rest_favorites_delete_1", ids);
    }
}
