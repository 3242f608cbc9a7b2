/*
 * Builds a report card describing a failed network request and returns a call that would post it
 * to a webhook address given on each call. The interface method takes the full bot address through
 * @Url, so the Retrofit base URL is not used for it. Proxy wraps an implementation and takes the
 * request details from the caller. At call time it also reads the clock, device, app version and
 * logged-in user. It lays these out as text rows inside a card whose config uses its defaults. It
 * returns an unexecuted Call, so nothing is sent until the caller runs it.
 */
package com.welvodor.calvovan.base.net.feishu

import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.net.interceptor.LoginTokenHelper
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.DateUtils
import com.welvodor.calvovan.base.utils.DeviceInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Posts an interactive card describing a failed request to a FeiShu bot.
 */
interface FeiShuApi {

    @POST
    fun pushMessageToFeiShu(
        @Url botUrl: String,
        @Body req: JaFeiShuMessageCardReq
    ): Call<NetworkResponse<Any>>

    /**
     * Lets callers pass plain strings instead of building the nested card request types
     * themselves.
     */
    class Proxy(val api: FeiShuApi) {

        // requestBody may be null, and Kotlin string concatenation turns null into the text
        // "null". For example, a null body yields the row "**【请求参数】：**null".
        fun pushMessageToFeiShu(
            botUrl: String,
            requestUrl: String,
            requestMethod: String,
            requestHeader: String,
            requestBody: String?,
            responseBody: String,
            errorCode: String
        ): Call<NetworkResponse<Any>> {
            // The test-environment title is used when BaseConstant.Base.isDebug is true, otherwise
            // the production title. The run block only wraps the if expression.
            val title = run {
                if (BaseConstant.Base.isDebug) {
                    "【测试环境】接口请求异常"
                } else {
                    "【正式环境】接口请求异常"
                }
            }
            // There are eleven rows in a fixed order: project, time, device, url, method, headers,
            // params, error, user ID, nickname and status code. Each outer element keeps its
            // default tag "div". The inner "lark_md" tag lets the ** markers render as bold. Only
            // the time and device rows end with a newline. From the url row on, the bold closes
            // before the value, so only the label is bold.
            val list = listOf(
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【上报项目】：android-house**"
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【上报时间】：${DateUtils.formatDateTime(DateUtils.currentTime())}**" + "\n"
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【上报设备】：${DeviceInfo.getBrand()}-${DeviceInfo.getModel()} | Android ${DeviceInfo.getOsVersion()} | v${AppUtils.getAppVersionName()}**" + "\n"
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【url】：**" + requestUrl
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【method】：**" + requestMethod
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【headers】：**" + requestHeader
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【请求参数】：**" + requestBody
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【错误信息】：**" + responseBody
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【用户ID】：**" + LoginTokenHelper.getUserId()
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【用户昵称】：**" + LoginTokenHelper.getNickName()
                    )
                ),
                JaFeiShuElementTextReq(
                    text = JaFeiShuElementTextStyleReq(
                        tag = "lark_md",
                        content = "**【状态码】：**" + errorCode
                    )
                )
            )
            // msg_type is fixed to "interactive". The card's config is left to the JaFeiShuCardReq
            // default.
            val req = JaFeiShuMessageCardReq(
                msg_type = "interactive",
                card = JaFeiShuCardReq(
                    header = JaFeiShuHeaderReq(
                        title = JaFeiShuHeaderTitleReq(content = title)
                    ),
                    elements = list
                )
            )
            // The Call is only created here. The caller must execute() or enqueue() it for the
            // message to be sent.
            return api.pushMessageToFeiShu(botUrl, req)
        }

    }

}
