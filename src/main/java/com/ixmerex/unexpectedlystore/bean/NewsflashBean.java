/*
 * One news item of the discovery page. It has getters but no setters or constructor, so its fields
 * stay null, and the two counts stay 0, unless something outside the class fills them, such as a
 * reflective JSON converter.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 发现页的一条资讯
 */
public class NewsflashBean {

    private String id;
    private String titles;
    private String newsImg;
    private String newsUrl;
    /**
     * 浏览数
     */
    private int clickNum;
    /**
     * 点赞数
     */
    private int praiseNum;

    public String getId() {
        return id;
    }

    public String getTitles() {
        return titles;
    }

    public String getNewsImg() {
        return newsImg;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }
}
