package com.ixmerex.unexpectedlystore.event;

/**
 * 当前选中的收货地址被删除
 */
public class DeleteAddressEvent {
}
