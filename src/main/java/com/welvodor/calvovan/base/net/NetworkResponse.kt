package com.welvodor.calvovan.base.net

import com.welvodor.calvovan.base.constant.NetCode
import com.welvodor.calvovan.base.constant.NetErrorCode

/**
 * 接口返回的外层实体：{"code":200,"msg":"…","data":…,"extData":…}，每个 *Api 方法的返回类型。
 * Gson fills it from the response body; [error] never comes from the body.
 */
class NetworkResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val message: String? = null,
    var data: T? = null,
    val extData: Any? = null,
) {
    /**
     * 请求本身的异常（有时优先于由 code 生成的 ApiErrorException 抛出）
     */
    @Transient
    var error: Throwable? = null

    /**
     * 服务端给出的错误信息
     */
    val errMsg: String?
        get() = msg ?: message

    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = code == NetCode.CODE_200

    fun isSuccess(): Boolean = isSuccess

    /**
     * 登录令牌失效
     */
    fun isTokenInvalid(): Boolean = code == NetErrorCode.JA_TOKEN_INVALID

    /**
     * 服务器角色已变更，需要重新登录
     */
    fun isServerRoleHasChanged(): Boolean = code == NetCode.SERVER_ROLE_HAS_CHANGED

    /**
     * 接口返回的业务错误：[errorCode] 是 code 的文本，[errorResponse] 是整个响应的 JSON。
     */
    class ApiErrorException(
        val errorCode: String,
        message: String,
        val errorResponse: String?,
    ) : Exception(message) {
        companion object {
            fun newDefault(code: Int, message: String, responseBody: String?): ApiErrorException =
                ApiErrorException(code.toString(), message, responseBody)
        }
    }
}
