/*
 * Payment parameters as received; each is a string that its getter hands on unchanged. Only
 * packageX is renamed. With Gson's default naming, every other field binds to a JSON key of
 * exactly its own name, case included, so renaming a field leaves it null.
 */
package com.ixmerex.unexpectedlystore.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WxPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package 是关键字，JSON 中的 "package"
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
