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

    public void setBannersImg(String bannersImg) {
        this.bannersImg = bannersImg;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickParameter() {
        return clickParameter;
    }

    public void setClickParameter(String clickParameter) {
        this.clickParameter = clickParameter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
