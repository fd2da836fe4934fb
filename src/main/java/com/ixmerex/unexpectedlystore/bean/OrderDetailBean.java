/*
 * Full order detail: creation and shipping times in milliseconds, pay type and status codes, the
 * order money, freight and points, the receiver and shop, express data and the items. Each item
 * has an image, a name, the unit price charged and a quantity. Everything is read-only here.
 */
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
    /**
     * Name, phone, province, city and address are kept as separate strings, so callers join them
     * for display.
     */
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

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw code; the meaning of each value 1 to 5 is on the field, and any other value
     * has no listed meaning.
     */
    public int getPayType() {
        return payType;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public int getJifunpayMoney() {
        return jifunpayMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getReceiverFullname() {
        return receiverFullname;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public String getShopName() {
        return shopName;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNum() {
        return expressNum;
    }

    /**
     * Reads 0 when the field was not filled, since that is the long default.
     */
    public long getExpressDate() {
        return expressDate;
    }

    public List<ItemsBean> getItems() {
        return items;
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

        public String getProductName() {
            return productName;
        }

        /**
         * The unit price actually charged, so a line costs lastMoney × buyNum, for example 25.5 ×
         * 3 = 76.5.
         */
        public double getLastMoney() {
            return lastMoney;
        }

        public int getBuyNum() {
            return buyNum;
        }
    }
}
