/*
 * Requests one brand's details by id through the shared apiService, using the "rest_shop_show"
 * action.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.BrandDetailContract;

import rx.Observable;

public class BrandDetailModel extends BrandDetailContract.Model {
    @Override
    public Observable<CommonBean> getBrandDetail(String id) {
        return apiService.getBrandDetail("rest_shop_show",id);
    }
}
