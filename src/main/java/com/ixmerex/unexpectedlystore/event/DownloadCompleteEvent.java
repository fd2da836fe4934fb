/*
 * Carries the finished installer's Uri from DownloadService to its EventBus subscriber; the Uri is
 * fixed at construction.
 */
package com.ixmerex.unexpectedlystore.event;

import android.net.Uri;

/**
 * 安装包下载完成
 */
public class DownloadCompleteEvent {

    /**
     * 下载好的安装包
     */
    private Uri path;

    public DownloadCompleteEvent(Uri path) {
        this.path = path;
    }

    public Uri getPath() {
        return path;
    }
}
