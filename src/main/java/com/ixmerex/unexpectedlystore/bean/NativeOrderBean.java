/*
 * A row in the order list: id, shop, the money and points due, a status code, express company and
 * number, and the bought items. Each item is an ItemsBean with a name, an image, a unit price and
 * a quantity.
 */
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

    public String getShopName() {
        return shopName;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public int getJifunpayMoney() {
        return jifunpayMoney;
    }

    /**
     * Returns the raw code, and callers branch on the values 1 to 5 listed on the field. For
     * example, 3 means shipped.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * 订单中的一个商品
     */
    public static class ItemsBean {

        private String productName;
        private String productImg;
        /**
         * No total is computed here. A line amount would be salePrice times buyNum, for example
         * 19.9 × 2 = 39.8.
         */
        private double salePrice;
        private int buyNum;

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getBuyNum() {
            return buyNum;
        }
    }
}
