/*
 * Builds a cold flow that, on each collection, checks connectivity, calls the payee info API once,
 * and then either emits one JaPayeeInfoRes or throws. A successful response with no data still
 * emits an object built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPayeeInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** 收款账户信息 Flow 获取 */
internal fun JaStatementRepositoryImpl.fetchPayeeInfo(req: JaPayeeInfoReq): Flow<JaPayeeInfoRes> =
    flow {
        // This fails before any request is sent, so collectors get a NoNetException instead of a
        // transport error.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = api.getPayeeInfo(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // 无数据时通过反射创建空对象
            val data = response.data ?: try {
                // This requires a no-argument constructor on JaPayeeInfoRes, and isAccessible lets
                // a non-public one be used too.
                val constructor = JaPayeeInfoRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                // Any reflection failure is logged and replaced by a generic parse-error exception
                // that does not carry the original cause.
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        } else {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            // The error carried by the response is used first. Otherwise an error is built from
            // the code, the server message or a fallback text, and the formatted response.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    formatResponse
                )
        }
    }
