/*
 * A mutable pair of login token and account with no checks, so either may be null. Because it is
 * Serializable, the whole object can be turned into bytes and restored as one value.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.io.Serializable;

/**
 * 登录用户，保存在 PreferenceUtil 中
 */
public class UserBean implements Serializable {

    private String token;
    private String account;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
