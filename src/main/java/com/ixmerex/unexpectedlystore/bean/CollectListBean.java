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

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
