/*
 * Generic reply wrapper: code defaults to 200 for success, message to "success".
 */
package com.welvodor.calvovan.common.webview.jsbridge.response

data class JsResponseInfo<T>(
    val code: Int = 200,//200 成功其他失败
    val data: T,
    val message: String = "success"
)
