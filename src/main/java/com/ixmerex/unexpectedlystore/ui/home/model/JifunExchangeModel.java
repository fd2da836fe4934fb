/*
 * Provides the two data sources behind the Jifun screen: the banner list and a page of Jifun
 * products, both as Observables of CommonBean from apiService.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.JifunExchangeContract;

import rx.Observable;

/*
 *  包名：      com.ixmerex.unexpectedlystore.ui.home.model
 */
public class JifunExchangeModel extends JifunExchangeContract.Model {
    @Override
    public Observable<CommonBean> getADList() {
        return apiService.getBanner("rest_banners_list","index_benner");
    }

    @Override
    public Observable<CommonBean> getJifunList(int pageIndex,int pageSize) {
        // The page index and size are passed on as strings.
        return apiService.getJifunList("rest_product_jifunList",String.valueOf(pageIndex),String.valueOf(pageSize));
    }
}
