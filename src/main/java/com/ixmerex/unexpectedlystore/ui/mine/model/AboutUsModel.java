/*
 * Supplies the about-us version check by asking apiService for the rest_version_update action and
 * returning its observable response unchanged.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.AboutUsContract;

import rx.Observable;

/**
 * 关于我们
 */
public class AboutUsModel extends AboutUsContract.Model {
    @Override
    public Observable<CommonBean> getVersionsInfo() {
        return apiService.getByAction("rest_version_update");
    }
}
