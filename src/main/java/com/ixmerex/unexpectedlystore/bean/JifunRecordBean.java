/*
 * One read-only points record: a title, the time in milliseconds, a direction code and an amount.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 一条积分记录
 */
public class JifunRecordBean {

    private String jifunTitle;
    /**
     * 毫秒
     */
    private long createTime;
    /**
     * 1 为获取，2 为使用
     */
    private int jifunZf;
    private int jifunMoney;

    public String getJifunTitle() {
        return jifunTitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * The direction comes from this code. For example, 2 with an amount of 50 means 50 points were
     * used.
     */
    public int getJifunZf() {
        return jifunZf;
    }

    public int getJifunMoney() {
        return jifunMoney;
    }
}
