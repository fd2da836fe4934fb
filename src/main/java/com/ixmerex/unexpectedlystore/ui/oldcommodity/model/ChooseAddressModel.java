/*
 * Supplies the address-picking screen's two requests. Each forwards to the inherited apiService
 * with a fixed action name: one fetches the address list, the other deletes addresses by id.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.ChooseAddressContract;

import rx.Observable;

/**
 * 选择地址Model
 *
 */
public class ChooseAddressModel extends ChooseAddressContract.Model {

    @Override
    public Observable<CommonBean> getAddressList() {
        return apiService.getByAction("rest_address_list");
    }

    @Override
    public Observable<CommonBean> deleteAddress(String id) {
        return apiService.deleteAddress("rest_address_delete", id);
    }

}
