/*
 * Fetches one designer's details by the given id through apiService, using the
 * "rest_designer_show" action.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.DesignerDetailContract;

import rx.Observable;

/*
 *  包名：      com.ixmerex.unexpectedlystore.ui.home.model
 */
public class DesignerDetailModel extends DesignerDetailContract.Model {
    @Override
    public Observable<CommonBean> getDesignerDetail(String did) {

        return apiService.getDesignerShow("rest_designer_show", did);
    }
}
