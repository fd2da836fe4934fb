package com.ixmerex.unexpectedlystore.bean;

/**
 * 收藏的商品
 */
public class CollectListBean {

    /**
     * 商品id
     */
    private String id;
    private String imagePath;
    private String categoryId;
    private String productName;
    private double minSalePrice;
    private int minSaleJifun;
    private String shopName;
    private int saleCounts;
    /**
     * 是否标记为删除，只在本地使用
     */
    private boolean delete;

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

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
