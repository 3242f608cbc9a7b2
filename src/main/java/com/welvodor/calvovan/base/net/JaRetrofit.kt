/*
 * Builds its Retrofit once, at construction, through RetrofitCreateHelper; only the client is kept
 * as a property, not the base URL.
 */
package com.welvodor.calvovan.base.net

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * 基础Retrofit初始化对象。
 * [baseURL] baseURL 域名
 */
class JaRetrofit(
    baseURL: String,
    /**
     * 全局通用okHttpClient 可复用
     */
    val okHttpClient: OkHttpClient
) {
    val retrofit: Retrofit = RetrofitCreateHelper.getInstance().initRetrofit(baseURL, okHttpClient)
}
