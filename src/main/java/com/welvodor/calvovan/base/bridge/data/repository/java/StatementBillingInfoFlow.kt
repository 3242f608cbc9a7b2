/*
 * Builds a cold flow that, for a statement id, checks connectivity, calls the billing info API
 * once, and then either emits one JaStatementBillingInfoRes or throws. A successful response with
 * no data still emits an object built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementBillingInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** 账单计费信息 Flow 获取 */
internal fun JaStatementRepositoryImpl.fetchStatementBillingInfo(id: String): Flow<JaStatementBillingInfoRes> =
    flow {
        // This fails before any request is sent, so collectors get a NoNetException instead of a
        // transport error.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = api.getStatementBillingInfo(id)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // 无数据时通过反射创建空对象
            val data = response.data ?: try {
                // This requires a no-argument constructor on JaStatementBillingInfoRes, and
                // isAccessible also allows a non-public one.
                val constructor = JaStatementBillingInfoRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                // Any reflection failure is logged and turned into a generic parse-error
                // exception, and the original cause is dropped.
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        } else {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            // The response's own error is used first. Otherwise an error is built from the code,
            // the server message or a fallback text, and the formatted response.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    formatResponse
                )
        }
    }
