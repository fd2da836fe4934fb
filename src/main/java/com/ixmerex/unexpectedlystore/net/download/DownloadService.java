/*
 * Retrofit download call: @Streaming returns the response body without buffering it in memory, and
 * @Url takes a full address on each call.
 */
package com.ixmerex.unexpectedlystore.net.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {

    /**
     * 利用Retrofit实现下载
     * 注解功能：常用 @Streaming:大文件功能需要添加的注解，避免一次性将文件写入内存,运用流的形式
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String download_url);
}
