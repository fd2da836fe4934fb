/*
 * Fetches the category list for the given id through apiService and returns the Observable for the
 * presenter to subscribe to through addSubscription.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ClassifyContract;

import rx.Observable;

public class ClassifyModel extends ClassifyContract.Model {
    @Override
    public Observable<CommonBean> getClassify(String id) {
        return apiService.getClassifyList("rest_category_list", id);
    }
}
