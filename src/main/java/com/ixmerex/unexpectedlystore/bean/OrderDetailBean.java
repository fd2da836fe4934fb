package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    private String id;
    /**
     * 下单时间（毫秒）
     */
    private long createTime;
    /**
     * 1 货到付款，2 微信支付，3 支付宝，4 网银，5 积分支付
     */
    private int payType;
    private double orderMoney;
    /**
     * 运费
     */
    private double expressMoney;
    /**
     * 需支付的积分
     */
    private int jifunpayMoney;
    /**
     * 1 待支付，2 待发货，3 已发货，4 关闭，5 完成
     */
    private int orderStatus;
    private String receiverFullname;
    private String receiverTel;
    private String receiverProvince;
    private String receiverCity;
    private String receiverAddr;
    private String shopName;
    private String expressCompany;
    private String expressNum;
    /**
     * 发货时间（毫秒）
     */
    private long expressDate;
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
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

    public String getReceiverFullname() {
        return receiverFullname;
    }

    public void setReceiverFullname(String receiverFullname) {
        this.receiverFullname = receiverFullname;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public long getExpressDate() {
        return expressDate;
    }

    public void setExpressDate(long expressDate) {
        this.expressDate = expressDate;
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

        private String productImg;
        private String productName;
        /**
         * 成交单价
         */
        private double lastMoney;
        private int buyNum;

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getLastMoney() {
            return lastMoney;
        }

        public void setLastMoney(double lastMoney) {
            this.lastMoney = lastMoney;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
