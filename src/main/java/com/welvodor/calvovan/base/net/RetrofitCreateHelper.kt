package com.welvodor.calvovan.base.net

import com.google.gson.GsonBuilder
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.net.gson.NullStringTypeAdapter
import com.welvodor.calvovan.base.net.interceptor.ApiErrorInterceptor
import com.welvodor.calvovan.base.net.interceptor.ServerRoleChangedInterceptor
import com.welvodor.calvovan.base.net.interceptor.TokenInvalidInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 创建 OkHttpClient 与 Retrofit：每个请求经过三个拦截器（都加公共请求头）：token 失效、角色变更、错误上报；
 * 响应由 Gson 解析（String 字段的 null、数字、布尔都读成文本），RxJava 接口返回 Observable。
 *
 * The host: system property [BASE_URL_PROPERTY] (e.g. "http://127.0.0.1:8080/"), when set, takes the
 * place of the scheme, host and port of every host URL the app builds (the API's, the remote
 * config's); unset, the hosts of BaseConstant are used. Tests and the start command set it to the
 * replacement server (stubs/server).
 */
class RetrofitCreateHelper private constructor() {

    /**
     * Java 后台接口（CalvoVanApi.*）共用的 Retrofit，首次使用时创建。
     */
    private val javaRetrofit: Retrofit by lazy {
        initRetrofit(BaseConstant.Config.URL_JA_CALVOVAN, initOkHttp())
    }

    fun initOkHttp(): OkHttpClient = OkHttpClient.Builder()
        // The setting is read again for each request, so a client built earlier follows it.
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(hostUrl(chain.request().url.toString())).build()) }
        .addInterceptor(TokenInvalidInterceptor())
        .addInterceptor(ServerRoleChangedInterceptor())
        .addInterceptor(ApiErrorInterceptor())
        .build()

    fun initRetrofit(baseURL: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(hostUrl(baseURL))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> createJava(service: Class<T>): T = javaRetrofit.create(service)

    companion object {
        const val BASE_URL_PROPERTY = "calvovan.api.baseUrl"

        private val gson = GsonBuilder()
            .registerTypeAdapter(String::class.java, NullStringTypeAdapter())
            .create()

        private val helper by lazy { RetrofitCreateHelper() }

        @JvmStatic
        fun getInstance(): RetrofitCreateHelper = helper

        /**
         * [url] with the scheme, host and port of the setting [BASE_URL_PROPERTY] when it is set.
         */
        @JvmStatic
        fun hostUrl(url: String): String {
            val host = System.getProperty(BASE_URL_PROPERTY)?.toHttpUrlOrNull() ?: return url
            return url.toHttpUrl().newBuilder()
                .scheme(host.scheme)
                .host(host.host)
                .port(host.port)
                .build()
                .toString()
        }
    }
}
