/*
 * Read-only answer of the update check: there are getters but no setters, so app code only reads
 * the version number, the HTML notes and the installer address once they are filled in from
 * outside.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 版本更新信息
 */
public class UpdateVersionBean {

    /**
     * 大于 1 时有新版本
     */
    private int versionMun;
    /**
     * 更新说明（HTML）
     */
    private String showTxt;
    /**
     * 安装包下载地址
     */
    private String note;

    public int getVersionMun() {
        return versionMun;
    }

    public String getShowTxt() {
        return showTxt;
    }

    public String getNote() {
        return note;
    }
}
