/*
 * Result of an avatar upload, parsed from the server's reply: callers check isSucceed first,
 * because getPath returns whatever came back, whatever the code.
 */
package com.ixmerex.unexpectedlystore.bean;

import android.text.TextUtils;

/**
 * 头像上传服务器的返回（不是 CommonBean）
 */
public class UploadHeadImgResult {

    /**
     * "200" 为上传成功
     */
    private String recode;
    /**
     * 上传后的图片地址
     */
    private String path;

    /**
     * 判断上传结果
     */
    public boolean isSucceed() {
        // TextUtils.equals is null-safe, so a missing recode gives false instead of an exception,
        // and only the exact string "200" counts as success.
        return TextUtils.equals(recode, "200");
    }

    public String getPath() {
        return path;
    }
}
