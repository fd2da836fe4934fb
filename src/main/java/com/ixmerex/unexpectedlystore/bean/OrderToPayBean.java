/*
 * What is left to pay after an order is submitted: a payment id, one or more order numbers joined
 * by commas, and the amount.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.io.Serializable;

/**
 * 提交订单（或再次支付）后待支付的信息
 */
public class OrderToPayBean implements Serializable {

    /**
     * 支付单id，支付时传给服务器
     */
    private String id;
    /**
     * 订单号，多个以","分隔
     */
    private String orderId;
    /**
     * 需支付的金额
     */
    private double payMoney;

    public String getId() {
        return id;
    }

    /**
     * Split on "," to get each order number; for example, "a1,b2" gives two orders.
     */
    public String getOrderId() {
        return orderId;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
