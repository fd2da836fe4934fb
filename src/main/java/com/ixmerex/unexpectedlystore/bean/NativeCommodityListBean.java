/*
 * One read-only product in a list: image, category id, name, lowest sale price, points, shop name
 * and sales count. CollectListBean extends it with an id and a delete mark.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 商品列表中的一个商品
 */
public class NativeCommodityListBean {

    private String imagePath;
    private String categoryId;
    private String productName;
    private double minSalePrice;
    private int minSaleJifun;
    private String shopName;
    private int saleCounts;

    public String getImagePath() {
        return imagePath;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public int getMinSaleJifun() {
        return minSaleJifun;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSaleCounts() {
        return saleCounts;
    }
}
