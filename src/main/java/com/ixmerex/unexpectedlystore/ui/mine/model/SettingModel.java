/*
 * Asks apiService for the rest_version_update action, the same version check AboutUsModel makes,
 * and returns the response observable for the settings presenter.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.SettingContract;

import rx.Observable;

/**
 * 设置
 */
public class SettingModel extends SettingContract.Model {
    @Override
    public Observable<CommonBean> getVersionsInfo() {
        return apiService.getByAction("rest_version_update");
    }
}
