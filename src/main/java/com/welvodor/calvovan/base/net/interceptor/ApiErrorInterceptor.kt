/*
 * Adds common headers to each request, forwards it, and reports failures to a chat webhook without
 * changing the response the caller receives. The request body is copied into a buffer before
 * sending, and the response body is read from a clone, so both stay readable afterwards. A
 * transport IOException, a parsed response whose code is not a success, or a body that fails to
 * parse each queue an asynchronous push, unless the webhook URL is empty or is the request's own
 * target. A caught IOException is rethrown only after the push has been queued.
 */
package com.welvodor.calvovan.base.net.interceptor

import com.google.gson.reflect.TypeToken
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.ext.prettyPrintJson
import com.welvodor.calvovan.base.net.NetUtil
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.net.RetrofitCreateHelper
import com.welvodor.calvovan.base.net.feishu.FeiShuApi
import com.welvodor.calvovan.base.net.feishu.JaErrorResBody
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.utils.StringUtils
import retrofit2.Call
import retrofit2.Callback
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 错误码统一处理
 */
class ApiErrorInterceptor : Interceptor {

    private val UTF8 = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = NetUtil.builderCommonHeads(chain.request())

        // The body is copied before proceeding because a one-shot body may not be readable again
        // once sent; null for requests without a body.
        val requestBuffer = originRequest.body?.let { Buffer().also { buf -> it.writeTo(buf) } }

        // These are filled either by the try block or by the catch, and logAndPushIfNeeded decides
        // from which of them is set.
        var response: Response? = null
        var responseBodyStr: String? = null
        var errorMessage: String? = null
        var toThrow: IOException? = null

        try {
            val resp = chain.proceed(originRequest)
            response = resp

            // With no body there is nothing to inspect, so this returns before any logging or push
            // happens.
            val responseBody = resp.body ?: return resp // 空响应交给上层处理
            val source = responseBody.source().apply { request(Long.MAX_VALUE) }
            // The source is fully buffered first, and only a clone is read, so the downstream
            // consumer still receives the whole body.
            val buffer = source.buffer.clone()
            // Falls back to UTF-8 when the Content-Type is missing or names no charset.
            val charset = responseBody.contentType()?.charset(UTF8) ?: UTF8
            responseBodyStr = buffer.readString(charset)
        } catch (e: IOException) {
            toThrow = e
            errorMessage = "${e.javaClass.simpleName}: ${e.message ?: "unknown"}"
        }
        // 推送飞书消息
        logAndPushIfNeeded(originRequest, requestBuffer, responseBodyStr, errorMessage)

        toThrow?.let { throw it }
        // If no exception was caught, the try block has assigned response, so this branch is only
        // reached if that invariant breaks.
        return response ?: error("response should not be null here")
    }

    private fun logAndPushIfNeeded(
        originRequest: Request,
        requestBuffer: Buffer?,
        responseBodyStr: String?,
        errorMessage: String?
    ) {
        val url = originRequest.url.toString()
        val webhookUrl = BaseConstant.FeiShu.BOT_URL
        // Pushing is off when no webhook URL is configured, and the webhook's own requests are
        // never reported.
        if (isNotFeiShuBotRequest(webhookUrl, url)) {
            LogUtils.info(LogTag.HTTP.FLOW, "pushToFeiShu --> response.body(): $responseBodyStr")
            val params = getRequestBodyVisual(requestBuffer, originRequest)

            // 异常后崩溃处理
            if (errorMessage != null) {
                // A transport failure has no server code, so the fixed code "-565323" is sent both
                // as the body code and as the HTTP code field.
                pushMessageToFeiShu(webhookUrl, url, originRequest.method,
                    ResponseFormatter.toJson(redactedHeaders(originRequest)).prettyPrintJson(),
                    params?.prettyPrintJson(),
                    JaErrorResBody(errorMessage, "-565323"),
                    "-565323")
                return
            }

            // 服务端定义的错误, 则推送
            try {
                // An empty or absent body is neither an error nor parseable, so nothing is pushed.
                if (responseBodyStr.isNullOrEmpty()) return
                // Void as the payload type means only the envelope fields such as code and msg are
                // read.
                val type = TypeToken.getParameterized(NetworkResponse::class.java, Void::class.java).type
                val bean: NetworkResponse<Void> = ResponseFormatter.gson().fromJson(responseBodyStr, type)
                if (isApiSuccess(bean)) return
                pushMessageToFeiShu(webhookUrl, url, originRequest.method,
                    ResponseFormatter.toJson(redactedHeaders(originRequest)).prettyPrintJson(),
                    params?.prettyPrintJson(),
                    JaErrorResBody(bean.msg ?: bean.message ?: "", bean.code.toString()),
                    bean.code.toString())
            } catch (t: Throwable) {
                LogUtils.error(LogTag.HTTP.FLOW, "pushToFeiShu --> 解析失败: ${t.message}")
                pushMessageToFeiShu(webhookUrl, url, originRequest.method,
                    ResponseFormatter.toJson(redactedHeaders(originRequest)).prettyPrintJson(),
                    params?.prettyPrintJson(),
                    JaErrorResBody("JSON 解析失败: ${t.message}", "-565323"),
                    "-565323")
            }
        }
    }

    private fun redactedHeaders(request: Request): Map<String, String> =
        request.headers.map { (name, value) ->
            val lower = name.lowercase()
            // Matching is case-insensitive and also catches any header name containing "token", so
            // "X-Access-Token: abc" is sent as "██".
            val hidden = lower == "authorization" || lower == "proxy-authorization" ||
                lower == "cookie" || lower.contains("token")
            // toMap keeps the last value when a header name repeats.
            name to if (hidden) "██" else value
        }.toMap()

    /**
     * A response counts as successful if isSuccess() says so or its code is 0, 201 or 204; any
     * other code is pushed.
     */
    private fun <T> isApiSuccess(bean: NetworkResponse<T>) = bean.isSuccess()
            || bean.code == 0 || bean.code == 201 || bean.code == 204

    private fun getRequestBodyVisual(buffer: Buffer?, originRequest: Request): String? {
        // The buffer is cloned so the copy made in intercept stays unread.
        val paramsByte = buffer?.clone()?.readByteString() ?: return null
        val contentType = originRequest.body?.contentType()?.toString()?.lowercase()
        // Text, JSON and form bodies are decoded as UTF-8. Anything else is summarised; a
        // 1000-byte image gives "Binary[1000 bytes] head=" followed by the hex of its first 256
        // bytes, which is 512 hex characters.
        return if (contentType != null && (contentType.contains("text") || contentType.contains("json") || contentType.contains("form"))) {
            paramsByte.utf8()
        } else {
            "Binary[${paramsByte.size} bytes] head=${paramsByte.substring(0, minOf(256, paramsByte.size)).hex()}"
        }
    }

    private fun isNotFeiShuBotRequest(webhookUrl: String, url: String) =
        !StringUtils.isEmpty(webhookUrl) && !StringUtils.contains(url, webhookUrl)

    private fun pushMessageToFeiShu(
        webhookUrl: String, url: String, method: String,
        requestHeaderStr: String, params: String?, errorBody: JaErrorResBody, httpCode: String
    ) {
        // A new client and Retrofit instance are built on every push.
        val client = RetrofitCreateHelper.getInstance().initOkHttp()
        val retrofit = RetrofitCreateHelper.getInstance().initRetrofit(BaseConstant.Config.URL_JA_CALVOVAN, client)
        val api = retrofit.create(FeiShuApi::class.java)

        val call: Call<NetworkResponse<Any>> = FeiShuApi.Proxy(api).pushMessageToFeiShu(
            webhookUrl, url, method, requestHeaderStr, params, ResponseFormatter.toJson(errorBody), httpCode
        )

        // enqueue runs the push on another thread, so the intercepted call is not delayed, and
        // both callbacks discard the outcome.
        call.enqueue(object : Callback<NetworkResponse<Any>> {
            override fun onFailure(call: Call<NetworkResponse<Any>>, t: Throwable) {
            }

            override fun onResponse(call: Call<NetworkResponse<Any>>, response: retrofit2.Response<NetworkResponse<Any>>) {
            }
        })
    }
}
