/*
 * A province with its code and name and the list of its cities, each city a nested SubBean with
 * its own code and name.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 一个省份及其下属城市
 */
public class CityCode {

    private String code;
    private String name;
    /**
     * No default list is created, so this stays null unless it is filled.
     */
    private List<SubBean> sub;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    /**
     * 城市
     */
    public static class SubBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
