/*
 * A product as used in search results: id, image, name, two prices, a sales count and a nested
 * DescBean with the introduction, image addresses and HTML detail. ProListBean names a single-spec
 * item by its id alone. All fields are read-only here.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 商品（搜索结果，以及旧版商品详情）
 */
public class CommodityBean {

    private String id;
    private String imagePath;
    private String productName;
    private double marketPrice;
    private double minSalePrice;
    private int saleCounts;
    /**
     * No default is assigned, so this is null when the description is absent, and callers must
     * check before reading it.
     */
    private DescBean descBean;

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getProductName() {
        return productName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    /**
     * Returns the held object itself, so changes made to its image list are seen by everyone who
     * holds this bean.
     */
    public DescBean getDescBean() {
        return descBean;
    }

    /**
     * 商品描述
     */
    public static class DescBean {

        private String introduce;
        /**
         * 商品图片地址
         */
        private List<String> imgList;
        /**
         * 图文详情（HTML）
         */
        private String mobileDescription;

        public String getIntroduce() {
            return introduce;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getMobileDescription() {
            return mobileDescription;
        }
    }

    /**
     * 一个规格的商品（SKU）
     */
    public static class ProListBean {

        /**
         * Carries only the SKU id; the SKU's price and image live in
         * NativeCommodityBean.ProListBean.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
