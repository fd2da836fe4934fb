/*
 * A read-only carousel entry: an image address, a title, and a click type paired with its click
 * parameter.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 轮播图
 */
public class BannerBean {

    private String bannersImg;
    private String clickType;
    private String clickParameter;
    private String title;

    public String getBannersImg() {
        return bannersImg;
    }

    public String getClickType() {
        return clickType;
    }

    public String getClickParameter() {
        return clickParameter;
    }

    public String getTitle() {
        return title;
    }
}
