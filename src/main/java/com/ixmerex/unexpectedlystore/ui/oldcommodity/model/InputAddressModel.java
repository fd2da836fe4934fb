/*
 * Sends new and edited shipping addresses to the server through the inherited apiService. Each
 * method puts a fixed action name before its fields and returns the Observable without
 * subscribing.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.InputAddressContract;

import rx.Observable;

/**
 * 地址输入Model
 *
 */
public class InputAddressModel extends InputAddressContract.Model {


    @Override
    public Observable<CommonBean> addAddresses(String shipTo, String country, String province, String city, String area, String addr, String phone, String def) {
        return apiService.addAddress("rest_address_add", shipTo, country, province, city, area, addr, phone, def);
    }

    /**
     * Uses the same field order as the add request, with the existing address id placed before the
     * recipient.
     */
    @Override
    public Observable<CommonBean> updateAddress(String id, String shipTo, String country, String province, String city, String area, String addr, String phone, String def) {
        return apiService.updateAddress("rest_address_update", id, shipTo, country, province, city, area, addr, phone, def);
    }
}
