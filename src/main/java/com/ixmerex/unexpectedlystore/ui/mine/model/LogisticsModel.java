/*
 * Looks up shipment tracking for an express number and carrier name through the other_get_kd_msg
 * action, returning a LogisticsBean rather than the usual CommonBean.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.LogisticsBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.LogisticsContract;

import rx.Observable;

/**
 * 物流信息
 */
public class LogisticsModel extends LogisticsContract.Model {

    @Override
    public Observable<LogisticsBean> loadData(String expNo, String expName) {
        return apiService.getLogisticsInfo("other_get_kd_msg", expNo, expName);
    }

}
