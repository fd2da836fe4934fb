/*
 * A read-only coupon: a discount amount that applies once an order reaches a threshold, plus its
 * name and an expiry date kept as a string.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 优惠券
 */
public class CouponBean {

    /**
     * 优惠券名称
     */
    private String couponName;
    /**
     * 减免金额
     */
    private double reduction;
    /**
     * 满多少元可用
     */
    private double condition;
    /**
     * 有效期至
     */
    private String expiryDate;

    public String getCouponName() {
        return couponName;
    }

    public double getReduction() {
        return reduction;
    }

    /**
     * Example: condition 100 with reduction 10 means 10 off an order that reaches 100.
     */
    public double getCondition() {
        return condition;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
