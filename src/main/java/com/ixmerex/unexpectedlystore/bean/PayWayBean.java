/*
 * A payment option with a read-only code, name and icon address, plus a checked flag that is set
 * locally.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 支付方式
 */
public class PayWayBean {

    /**
     * "wx" 微信，"zfb" 支付宝
     */
    private String payCode;
    private String payName;
    private String payImg;
    /**
     * 是否选中，只在本地使用
     */
    private boolean checked;

    public String getPayCode() {
        return payCode;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayImg() {
        return payImg;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Nothing here unchecks the other options, so the caller must keep a single choice selected.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
