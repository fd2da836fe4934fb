/*
 * Home model whose getHomeData returns null instead of an Observable, so it never makes a request.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.HomeContract;

import rx.Observable;

public class HomeModel extends HomeContract.Model {
    @Override
    public Observable<CommonBean> getHomeData() {
        return null;
    }
}
