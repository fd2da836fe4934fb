package com.ixmerex.unexpectedlystore.event;

/**
 * 从"我的"进入登录并登录成功后，切换到"我的"页面
 */
public class MineEvent {
}
