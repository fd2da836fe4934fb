/*
 * Read-only profile data for display: avatar address, nickname and account. There are no setters,
 * so each stays null unless filled in from outside.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 用户信息
 */
public class UserInfoBean {

    private String headImg;
    private String nick;
    private String account;

    public String getHeadImg() {
        return headImg;
    }

    public String getNick() {
        return nick;
    }

    public String getAccount() {
        return account;
    }
}
