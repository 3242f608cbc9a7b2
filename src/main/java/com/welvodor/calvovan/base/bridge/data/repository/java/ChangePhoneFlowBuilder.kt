/*
 * Sends a change-phone request with the given phone number and SMS code, then emits the resulting
 * JaUserInfoRes or throws. The steps run in a fixed order: connectivity check, API call, extData
 * log, then success or failure handling. The output type is JaUserInfoRes, not the UserInfo that
 * ChangePhoneApiResultFlow consumes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: 修改手机号
 */
class ChangePhoneFlowBuilder(
    private val repository: JaUserRepositoryImpl,
    private val phoneNumber: String,
    private val smsCode: String,
) {
    /**
     * @param collector FlowCollector<JaUserInfoRes>
     */
    suspend operator fun invoke(collector: FlowCollector<JaUserInfoRes>) {
        // No request is made without a connection, because NoNetException is thrown first.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        // Both arguments are passed through as given, without any validation here.
        val response = repository.api.changePhone(phoneNumber,smsCode)

        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            //解析成功判断data
            val userInfo = response.data
                ?: try {
                    // Null data on success is replaced by a JaUserInfoRes built through its no-arg
                    // constructor, which is made accessible so that a private constructor also
                    // works. If the class has no such constructor or construction throws, the
                    // error is logged and a generic parse exception is thrown instead.
                    JaUserInfoRes::class.java.getDeclaredConstructor().let {
                        it.isAccessible = true
                        it.newInstance()
                    }
                } catch (e: Exception) {
                    LogUtils.i(e)
                    throw Exception("数据解析异常")
                }
            collector.emit(userInfo)
        } else {
            val errorMsg = ResponseFormatter.format(response)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
            // A failure that carries its own error rethrows it. Otherwise a default
            // ApiErrorException combines the code, errMsg or a fixed fallback, and the formatted
            // text logged above.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorMsg
            )
        }
    }
}
