/*
 * Fetches the coupon list for one shop id through apiService and returns the Observable unchanged.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CouponContract;

import rx.Observable;

public class CouponModel extends CouponContract.Model {
    @Override
    public Observable<CommonBean> getCouponList(String shopId) {
        return apiService.getCouponList("rest_coupon_list",shopId);
    }
}
