package com.ixmerex.unexpectedlystore.net.download;

/**
 * Reports download progress as bytes read against the total byte count.
 */
public interface DownloadProgressListener {
    /**
     * 下载进度监听
     * @param read          已下载的字节数量
     * @param count         总字节数量
     * @param done          是否全部下载完成
     */
    void update(long read, long count, boolean done);
}
