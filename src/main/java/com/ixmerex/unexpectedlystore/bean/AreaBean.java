/*
 * A chosen province with room for the chosen city, filled field by field through its setters.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 省份，选择城市后也带上城市
 */
public class AreaBean {

    private String areaCode;
    private String areaName;
    /**
     * Left null until a city is chosen and setCityCode is called, because no default is assigned.
     */
    private String cityCode;
    private String cityName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
