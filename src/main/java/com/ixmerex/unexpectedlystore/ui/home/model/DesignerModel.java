/*
 * Fetches the designer list through apiService with only the "rest_designer_list" action and no
 * extra parameters.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.DesignerContract;

import rx.Observable;

/**
 * Describe：设计师model
 */

public class DesignerModel extends DesignerContract.Model {
    @Override
    public Observable<CommonBean> getDesignerData() {
        return apiService.getByAction("rest_designer_list");
    }
}
