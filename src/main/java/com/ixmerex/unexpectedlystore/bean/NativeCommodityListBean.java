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

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(double minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public int getMinSaleJifun() {
        return minSaleJifun;
    }

    public void setMinSaleJifun(int minSaleJifun) {
        this.minSaleJifun = minSaleJifun;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public void setSaleCounts(int saleCounts) {
        this.saleCounts = saleCounts;
    }
}
