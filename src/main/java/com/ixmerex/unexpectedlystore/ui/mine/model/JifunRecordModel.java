/*
 * Fetches one page of 积分记录 entries through apiService, filtered by jifunType and jifunZf, with the
 * page index and page size sent as strings.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.JifunRecordContract;

import rx.Observable;

/**
 * 积分记录
 */
public class JifunRecordModel extends JifunRecordContract.Model {

    @Override
    public Observable<CommonBean> loadData(String jifunType, String jifunZf, int pageIndex, int pageSize) {
        return apiService.getJifunRecord("rest_jifun_list", jifunType, jifunZf, String.valueOf(pageIndex),
                String.valueOf(pageSize));
    }

}
