/*
 * Builds the discovery requests. One fetches the layout list with fixed arguments. The other
 * fetches one page of news for a category, passing the page number and size as strings alongside
 * fixed arguments and an empty string.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryContract;

import rx.Observable;

public class DiscoveryModel extends DiscoveryContract.Model {
    @Override
    public Observable<CommonBean> getLayoutGroup() {
        return apiService.getLayout("rest_layout_list", "faxian_news_class");
    }

    @Override
    public Observable<CommonBean> getNewsList(String cateId, int currentPage, int pageSize) {
        return apiService.getNewsList("rest_news_list", "news", "1", cateId, "", String.valueOf(currentPage), String.valueOf(pageSize));
    }
}
