/*
 * Both methods call apiService.checkOrThumbUp with the item id and differ only in the fixed action
 * name: one asks whether the item is already thumbed up, the other records a thumb-up.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryH5Contract;

import rx.Observable;

public class DiscoveryH5Model extends DiscoveryH5Contract.Model {

    @Override
    public Observable<CommonBean> checkThumbUp(String id) {
        return apiService.checkOrThumbUp("rest_news_ispraise", id);
    }

    @Override
    public Observable<CommonBean> thumbUp(String id) {
        return apiService.checkOrThumbUp("rest_news_praise", id);
    }
}
