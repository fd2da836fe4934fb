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

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public List<RedataBean> getRedata() {
        return redata;
    }

    public void setRedata(List<RedataBean> redata) {
        this.redata = redata;
    }

    /**
     * 一条物流轨迹
     */
    public static class RedataBean {

        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
