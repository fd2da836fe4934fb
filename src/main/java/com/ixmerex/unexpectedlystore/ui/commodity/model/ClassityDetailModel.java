/*
 * Fetches the products of the category identified by cid through apiService;
 * ClassityDetailPresenter subscribes to the result and hands any non-empty list to its view.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ClassifyDetailContract;

import rx.Observable;

public class ClassityDetailModel extends ClassifyDetailContract.Model {
    @Override
    public Observable<CommonBean> getClassifyList(String cid) {
        return apiService.getClassifyDetailList("rest_category_products",cid);
    }
}
