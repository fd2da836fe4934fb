/*
 * Supplies the main screen's three requests by calling the inherited apiService with fixed action
 * names, returning each Observable for the presenter to subscribe to.
 */
package com.ixmerex.unexpectedlystore.ui.main.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.main.contract.MainContract;

import rx.Observable;

public class MainModel extends MainContract.Model {
    @Override
    public Observable<CommonBean> getHomeData() {
        // MainPresenter reads this response as a SplashBean whose content is an image URL.
        return apiService.getPageInfo("rest_info_show", "ylzw_start_page");
    }

    @Override
    public Observable<CommonBean> getVersionsInfo() {
        return apiService.getByAction("rest_version_update");
    }

    @Override
    public Observable<CommonBean> getAdData() {
        return apiService.getAdData("rest_layout_list", "index_layout_ad");
    }
}
