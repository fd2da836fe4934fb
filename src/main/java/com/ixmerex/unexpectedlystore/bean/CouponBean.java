package com.ixmerex.unexpectedlystore.bean;

/**
 * 优惠券（列表只被解析，没有读取任何字段）
 */
public class CouponBean {
}
