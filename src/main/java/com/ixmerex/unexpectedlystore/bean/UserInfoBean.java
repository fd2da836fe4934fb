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

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
