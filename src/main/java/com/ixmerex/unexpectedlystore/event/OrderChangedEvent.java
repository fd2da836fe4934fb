package com.ixmerex.unexpectedlystore.event;

/**
 * 订单状态改变（取消订单、确认收货），订单列表需要刷新
 */
public class OrderChangedEvent {
}
