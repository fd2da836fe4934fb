/*
 * Loads the store category layout list through apiService's recommend endpoint, using the
 * "index_navigation_shopclass" layout key.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.StoreContract;

import rx.Observable;

/*
 *  包名：      com.ixmerex.unexpectedlystore.ui.home.model
 */
public class StoreModel extends StoreContract.Model {
    @Override
    public Observable<CommonBean> getStoreList() {
        return apiService.getRecommend("rest_layout_list","index_navigation_shopclass");
    }
}
