/*
 * Sends a new or edited shipping address to the server, each through one apiService call that
 * returns the raw CommonBean.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.InputAddressContract;

import rx.Observable;

public class InputAddressModel extends InputAddressContract.Model {
    @Override
    public Observable<CommonBean> addAddresses(String shipTo, String country, String province, String city, String area,String addr, String phone, String def) {
        // The arguments go out in the order the api method expects: recipient, province, city,
        // area, street address, phone and default flag.
        return apiService.addAddress("rest_address_add",shipTo ,province,city,area,addr,phone,def);
    }


    @Override
    public Observable<CommonBean> updateAddress(String id, String shipTo, String country, String province, String city, String area, String addr, String phone, String def) {
        // id selects the stored address to overwrite; the other fields go out in the same order as
        // in addAddresses.
        return apiService.updateAddress("rest_address_update", id, shipTo, province, city, area,
                addr, phone, def);
    }
}
