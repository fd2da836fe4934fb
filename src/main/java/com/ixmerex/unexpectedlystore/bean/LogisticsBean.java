/*
 * The whole response of a shipment tracking query: a result code, the carrier name, the waybill
 * number and the track points in time order. Each point is a RedataBean holding station text and a
 * time string.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 物流查询的整个返回（不是 CommonBean），redata 为按时间先后排列的物流轨迹
 */
public class LogisticsBean {

    private String recode;
    /**
     * 快递公司
     */
    private String shipperName;
    /**
     * 快递单号
     */
    private String logisticCode;
    private List<RedataBean> redata;

    public String getRecode() {
        return recode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public List<RedataBean> getRedata() {
        return redata;
    }

    /**
     * 一条物流轨迹
     */
    public static class RedataBean {

        private String acceptStation;
        /**
         * Kept as the string received; this class does no parsing.
         */
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
