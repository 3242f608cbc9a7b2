package com.welvodor.calvovan.base.bridge.data.remote

import com.welvodor.calvovan.base.bridge.net.HttpParamGenerate

/**
 * auth 服务的 Authorization 请求头。
 */
object TokenHelper {

    /**
     * 应用自身的 client id（登录、注册前还没有令牌时使用）
     */
    private const val APP_CLIENT_ID = "app"

    /**
     * 固定的应用 token：以应用的 client id 作 Basic 认证
     */
    fun makeFixedToken(): String = HttpParamGenerate.generateAuthorization(APP_CLIENT_ID, APP_CLIENT_ID)

    /**
     * 从 auth 服务获取的应用令牌
     */
    fun makeAccessToken(accessToken: String): String = "bearer $accessToken"

    /**
     * 用户登录令牌
     */
    fun makeLoginToken(userToken: String): String = "bearer $userToken"
}
