package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 订单列表中的一个订单
 */
public class NativeOrderBean {

    private String id;
    private String shopName;
    private double orderMoney;
    /**
     * 需支付的积分
     */
    private int jifunpayMoney;
    /**
     * 1 待支付，2 待发货，3 已发货，4 关闭，5 完成
     */
    private int orderStatus;
    private String expressNum;
    private String expressCompany;
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getJifunpayMoney() {
        return jifunpayMoney;
    }

    public void setJifunpayMoney(int jifunpayMoney) {
        this.jifunpayMoney = jifunpayMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * 订单中的一个商品
     */
    public static class ItemsBean {

        private String productName;
        private String productImg;
        private double salePrice;
        private int buyNum;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
