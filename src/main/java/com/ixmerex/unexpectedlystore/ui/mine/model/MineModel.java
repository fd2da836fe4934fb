/*
 * Provides the two loads behind MinePresenter, the rest_user_token and rest_user_jifunSeller
 * actions, each a parameterless apiService call whose observable is returned as is.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.MineContract;

import rx.Observable;

public class MineModel extends MineContract.Model {
    @Override
    public Observable<CommonBean> getUserInfo() {
        return apiService.getByAction("rest_user_token");
    }

    @Override
    public Observable<CommonBean> getIntegral() {
        return apiService.getByAction("rest_user_jifunSeller");
    }

}
