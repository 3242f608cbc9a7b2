/*
 * Makes one interest-classify request for a user and emits the JaDomainRes payload to the given
 * collector. It checks connectivity first; a failed response is logged and thrown, and a
 * successful response with null data is replaced by a reflectively built instance.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the interested classify list of the given user and emits the response data.
 */
internal class JaInterestedClassifyFetchFlow(
    private val repository: JaInterestCollectedRepositoryImpl,
    private val userInfo: UserInfo?,
    private val type: Int
) {

    /**
     * One call makes one request and emits at most one value; every failure path throws instead of
     * emitting.
     */
    suspend operator fun invoke(collector: FlowCollector<JaDomainRes>) {

        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        // A null userInfo or a null userId sends an empty string as the id.
        val response = repository.api.getInterestedClassifyList(
            userInfo?.userId ?: "",
            type
        )
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val formatted = ResponseFormatter.format(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : " + formatted)
            // The response's own error is rethrown when present; otherwise an ApiErrorException is
            // built from the code, the server message or a fixed fallback message, and the
            // formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                formatted
            )
        }
        // Missing data is replaced by an instance built with the no-arg constructor
        val data = response.data ?: try {
            // getDeclaredConstructor throws if JaDomainRes has no no-arg constructor; setting
            // isAccessible lets a private one be called.
            val declaredConstructor = JaDomainRes::class.java.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.printException(e)
            // The reflection exception is only logged, so callers see a plain Exception with a
            // fixed message.
            throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
        }
        collector.emit(data)
    }

}
