/*
 * Carries the splash image address, read through its only getter, getContent.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 启动页图片
 */
public class SplashBean {

    /**
     * 图片地址
     */
    private String content;

    public String getContent() {
        return content;
    }
}
