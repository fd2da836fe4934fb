/*
 * Fetches a store's coupons by passing the store id and a fixed action name to the inherited
 * apiService, and returns its Observable unchanged.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CouponContract;

import rx.Observable;

/**
 * 优惠券Model
 *
 */
public class CouponModel extends CouponContract.Model {

    @Override
    public Observable<CommonBean> getCouponList(String storeId) {
        return apiService.getCouponList("rest_coupon_list", storeId);
    }

}
