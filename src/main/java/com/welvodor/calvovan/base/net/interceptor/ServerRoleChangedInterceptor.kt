/*
 * Adds common headers, forwards the request and inspects the buffered response body to see whether
 * a logged-in user's server role has changed. When it has, the login-again dialog is requested.
 * The response itself is always returned unchanged, and any read or parse failure is ignored.
 */
package com.welvodor.calvovan.base.net.interceptor

import com.google.gson.reflect.TypeToken
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetUtil
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ServerRoleChangedInterceptor : Interceptor {

    private val UTF8 =  Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = NetUtil.builderCommonHeads(chain.request())

        val response: Response = chain.proceed(request)
        val responseBody: ResponseBody? = response.body
        // 检查响应体是否为空,响应体为空时，短路返回原始响应
        responseBody ?: return response

        // 获取响应体的长度
        val contentLength = responseBody.contentLength()

        val source = responseBody.source()
        // Buffering the whole body makes it available in source.buffer without consuming it for
        // the caller.
        source.request(Long.MAX_VALUE)  // Buffer the entire body.
        // This is the live body buffer; it is only read through a clone so the caller still
        // receives the full body.
        val buffer = source.buffer
        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            // An unsupported charset skips the role check entirely rather than decoding with a
            // guessed charset.
            charset = try {
                contentType.charset(UTF8)?:UTF8
            } catch (e: UnsupportedCharsetException) {
                // 响应体的字符集不支持时，短路返回原始响应
                return response
            }
        }
        // Only a length of exactly 0 skips the check; an unknown length of -1 (for example a
        // chunked body) is still parsed because the body was buffered above.
        if (contentLength != 0L) {
            try {
                // 解析响应体为字符串
                val parseStr = buffer.clone().readString(charset)
                // 解析响应体为 NetworkResponse 泛型对象
     //实现类型安全的 JSON 解析，特别是在处理泛型类型时
          val bean: NetworkResponse<*>? = ResponseFormatter.gson().fromJson<NetworkResponse<*>>(parseStr, object :  TypeToken<NetworkResponse<*>>() {}.type)

                // 检查响应对象是否为空
                if (bean == null) return response
                // 检查是否登录并且服务器角色是否已更改
                if (LoginTokenHelper.isLogin() && bean.isServerRoleHasChanged()) {
                    // The body is logged only when the dialog is about to be shown.
                    LogUtils.info(LogTag.HTTP.FLOW, "response.body():" + parseStr)
                    LoginTokenHelper.showLoginAgainDialog()
                }
            } catch (t: Throwable) {
                // 捕获所有异常
            }
        }
        return response
    }
}
