/*
 * Supplies the address picker's data through the shared apiService: one call lists the user's
 * addresses and the other deletes addresses by id.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ChooseAddressContract;

import rx.Observable;

public class ChooseAddressModel extends ChooseAddressContract.Model {
    @Override
    public Observable<CommonBean> getAddressList() {
        return apiService.getByAction("rest_address_list");
    }

    @Override
    public Observable<CommonBean> deleteAddress(String ids) {
        // ids is passed through unchanged; ChooseAddressPresenter builds it as a comma-separated
        // list such as "3,7".
        return apiService.deleteAddress("rest_address_delete", ids);
    }
}
