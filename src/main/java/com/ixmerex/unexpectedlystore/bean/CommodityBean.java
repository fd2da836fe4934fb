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
    private DescBean descBean;
    private List<ProListBean> proList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(double minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public void setSaleCounts(int saleCounts) {
        this.saleCounts = saleCounts;
    }

    public DescBean getDescBean() {
        return descBean;
    }

    public void setDescBean(DescBean descBean) {
        this.descBean = descBean;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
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

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getMobileDescription() {
            return mobileDescription;
        }

        public void setMobileDescription(String mobileDescription) {
            this.mobileDescription = mobileDescription;
        }
    }

    /**
     * 一个规格的商品（SKU）
     */
    public static class ProListBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
