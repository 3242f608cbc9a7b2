/*
 * Fetches any absolute URL as a raw body. With @Streaming the body is not buffered, so the caller
 * reads it and closes it.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件下载：按完整地址读取响应体（流式，不整体读入内存）。
 */
interface DownloadApi {

    @Streaming
    @GET
    suspend fun downloadUrl(@Url url: String): ResponseBody

    class Proxy(val api: DownloadApi) {

        suspend fun downloadUrl(url: String): ResponseBody = api.downloadUrl(url)
    }
}
