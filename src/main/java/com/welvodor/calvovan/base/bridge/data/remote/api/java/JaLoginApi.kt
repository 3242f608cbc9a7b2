/*
 * Declares the Retrofit endpoints for account login and its helpers (SMS codes, WeChat login and
 * phone binding, username/password and phone login, logout, image captcha), plus a Proxy that
 * callers use to build the request bodies. Each endpoint path comes from a relative constant in
 * the companion object and is resolved against the Retrofit base URL. The Proxy RSA-encrypts the
 * phone number, or the username and password, through ApiEncryptHelper before handing the body to
 * the matching interface method. Its other methods wrap or forward their arguments without
 * encryption. Every method here is a suspend function, so it must run inside a coroutine.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.ApiEncryptHelper
import com.welvodor.calvovan.base.bridge.data.remote.request.UmLoginReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidCaptchaReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXBindPhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXLoginReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSmsCodeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXLoginRes
import com.welvodor.calvovan.base.net.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Java 账号 登录 api
 *
 */
interface JaLoginApi {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing that path. Declaring them const is what lets them appear inside the annotations.
     */
    companion object {
        private const val GET_SMS_CODE = "api/v1/validCode"
        private const val WX_LOGIN = "api/v1/wx/login"
        private const val WX_BIND_PHONE = "api/v1/wx/bindMobile"
        private const val UM_LOGIN = "api/v1/login"
        private const val PHONE_LOGIN = "api/v1/mobileLogin"
        private const val LOGOUT = "api/v1/logout"
        private const val GET_CAPTCHA = "circle/v1/captcha/generate"
        private const val IS_VALID_CAPTCHA = "circle/v1/captcha/verify"
    }

    /**
     * 获取验证码
     */
    @POST(GET_SMS_CODE)
    suspend fun getSmsCode(@Body req: JaSmsCodeReq): NetworkResponse<JaSmsCodeRes>

    /**
     * 微信登录
     */
    @POST(WX_LOGIN)
    suspend fun wxLogin(@Body req: JaWXLoginReq): NetworkResponse<JaWXLoginRes>

    /**
     * 微信绑定手机号
     */
    @POST(WX_BIND_PHONE)
    suspend fun wxBindPhone(@Body req: JaWXBindPhoneReq): NetworkResponse<JaLoginRes>


    /**
     * 账号密码登录
     */
    @POST(UM_LOGIN)
    suspend fun umLogin(@Body req: UmLoginReq): NetworkResponse<JaLoginRes>


    /**
     * 手机号登录
     */
    @POST(PHONE_LOGIN)
    suspend fun phoneLogin(@Body req: JaPhoneLoginReq): NetworkResponse<JaLoginRes>


    /**
     * 登出
     */
    @POST(LOGOUT)
    suspend fun logout(@Body req: Any): NetworkResponse<Any>

    /**
     * 获取验证码图片
     */
    @GET(GET_CAPTCHA)
    @Streaming
    suspend fun generateCaptchaPic(
        @Query("id") id: String
    ): ResponseBody

    /**
     * 验证验证码
     */
    @POST(IS_VALID_CAPTCHA)
    suspend fun isValidCaptcha(@Body req: JaValidCaptchaReq): NetworkResponse<Boolean>

    class Proxy(val api: JaLoginApi) {

        /**
         * 手机号登录
         */
        // 手机号经 RSA 加密后提交
        @Throws(Exception::class)
        suspend fun phoneLogin(
            phoneNumber: String,
            smsCode: String,
            captchaId: String? = null,
            captchaCode: String? = null
        ) =
            api.phoneLogin(
                JaPhoneLoginReq(
                    ApiEncryptHelper.encryptRSA(phoneNumber),
                    smsCode,
                    captchaId,
                    captchaCode
                )
            )

        // 用户名和密码经 RSA 加密后提交
        @Throws(Exception::class)
        suspend fun umLogin(
            username: String,
            password: String,
            captchaId: String? = null,
            captchaCode: String? = null
        ): NetworkResponse<JaLoginRes> {
            // encryptRSA runs on both values before the request is built, so an exception from it
            // ends the login without any network call. captchaId and captchaCode default to null
            // and pass through unchanged.
            return api.umLogin(
                UmLoginReq(
                    ApiEncryptHelper.encryptRSA(username),
                    ApiEncryptHelper.encryptRSA(password),
                    captchaId,
                    captchaCode
                )
            )
        }

        // This returns the raw ResponseBody rather than a NetworkResponse. Because of @Streaming
        // the image bytes are not buffered in memory, so the caller must read and close the body.
        suspend fun generateCaptchaPic(id: String) = api.generateCaptchaPic(id)


        // type is sent as its decimal string, so type 1 becomes "1". The phone number is passed as
        // given, without the RSA step that phoneLogin applies.
        suspend fun getSmsCode(phoneNumber: String, type: Int) =
            api.getSmsCode(JaSmsCodeReq(phoneNumber, type.toString()))

        suspend fun isValidCaptcha(req: JaValidCaptchaReq) = api.isValidCaptcha(req)

        // The interface method requires a body argument, so a fresh Any() fills it. What goes on
        // the wire depends on the configured converter.
        suspend fun logout() = api.logout(Any())

        suspend fun wxBindPhone(req: JaWXBindPhoneReq) = api.wxBindPhone(req)

        // Only the authorization code is sent. The result is JaWXLoginRes, while wxBindPhone and
        // the other login calls return JaLoginRes.
        suspend fun wxLogin(authCode: String) = api.wxLogin(JaWXLoginReq(authCode))

    }
}
