/*
 * Adds common headers to each outgoing request. After the call returns, it looks at the JSON body
 * for a token-invalid reply to a logged-in user, and such a reply starts the login jump through
 * LoginTokenHelper. The response goes back to the caller as received in every case.
 */
package com.welvodor.calvovan.base.net.interceptor

import com.google.gson.reflect.TypeToken
import com.welvodor.calvovan.base.net.NetUtil
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Token失效拦截器
 * 1.添加公共参数
 * 2.检查Token是否失效
 */
class TokenInvalidInterceptor : Interceptor {
    private val UTF8 = Charset.forName("UTF-8")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = NetUtil.builderCommonHeads(chain.request())
        val response = chain.proceed(request)
        val responseBody = response.body ?: return response
        val contentLength = responseBody.contentLength()
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = try {
                contentType.charset(UTF8) ?: UTF8
            } catch (e: UnsupportedCharsetException) {
                // An unsupported charset skips the token check and returns the response untouched.
                return response
            }
        }

        // OkHttp reports an unknown length as -1, so that body is still checked; only a body
        // declared empty is skipped.
        if (contentLength != 0L) {
            try {
                // Reading a clone leaves the buffered bytes in place, so the caller can still read
                // the full body after this check.
                val json = buffer.clone().readString(charset)
                val networkResponse = ResponseFormatter.gson.fromJson<NetworkResponse<*>?>(
                    json,
                    object : TypeToken<NetworkResponse<*>?>() {}.type
                )
                // The check runs only while logged in, so a logged-out user is never redirected by
                // this reply.
                val checkInvalid = networkResponse != null && LoginTokenHelper.isLogin() && networkResponse.isTokenInvalid()
                if (checkInvalid) {
                    LogUtils.logWithTag("InvalidToken", "response.body():${json}")
                    //token失效。重新登录跳转到登录界面
                    LoginTokenHelper.loginTokenInvalidJump()
                }
            } catch (e: Throwable) {
                // 解析失败时不做处理
            }
        }
        return response
    }
}
