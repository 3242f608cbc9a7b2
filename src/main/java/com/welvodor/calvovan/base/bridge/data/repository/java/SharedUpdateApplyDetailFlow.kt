/*
 * Each collection performs one detail request for applyId and then either emits exactly one
 * JaSharedUpdateApplyRes or throws. It is a cold flow, so collecting it twice makes two network
 * calls. Connectivity is checked first. A successful response whose data is null still emits,
 * using a freshly constructed empty instance.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyDetailFlow(
    private val repository: JaFenveNiaRepositoryImpl,
    private val applyId: String
) : Flow<JaSharedUpdateApplyRes> {

    override suspend fun collect(collector: FlowCollector<JaSharedUpdateApplyRes>) {
        // Failing fast here means no request is attempted while offline, and the collector sees
        // NoNetException instead of a transport error.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.javaApi.getSharedUpdateApplyDetail(applyId)
        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            val data = response.data ?: try {
                // 如果数据为空，创建一个空的对象
                val constructor = JaSharedUpdateApplyRes::class.java.getDeclaredConstructor()
                // Allows the constructor to be called even when it is not public. A missing no-arg
                // constructor throws, and the catch below turns it into a generic exception.
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            val responseStr = ResponseFormatter.formatResponse(response)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseStr")
            // An error already attached to the response takes priority. Otherwise the code,
            // message (or a default) and formatted body build the exception.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseStr
            )
        }
    }

}
