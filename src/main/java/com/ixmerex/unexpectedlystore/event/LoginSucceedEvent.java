package com.ixmerex.unexpectedlystore.event;

/**
 * 登录成功
 */
public class LoginSucceedEvent {
}
