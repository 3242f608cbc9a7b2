/*
 * Each collection sends req to the shared update list endpoint and either emits exactly one page
 * or throws. It is cold, so every collect repeats the request. Offline state throws NoNetException
 * before any call is made. A successful response without data emits an empty page built
 * reflectively. A failed response is logged in formatted form and rethrown as its own error, or
 * else as an ApiErrorException with a default message.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyListFlow(
    private val repository: JaFenveNiaRepositoryImpl,
    private val req: JaSharedUpdateApplyListReq
) : Flow<JaPageRes<JaSharedUpdateApplyRes>> {

    /**
     * JaPageRes::class.java is the raw class, so the instance built below must be cast to the
     * parameterized type. Erasure means that cast never fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<JaPageRes<JaSharedUpdateApplyRes>>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.javaApi.getSharedUpdateApplyList(req)
        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            val data = response.data ?: try {
                // 如果数据为空，创建一个空的对象
                val constructor = JaPageRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                // The emitted page carries no items, since its element type is never checked.
                constructor.newInstance() as JaPageRes<JaSharedUpdateApplyRes>
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            val responseStr = ResponseFormatter.formatResponse(response)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseStr")
            // A null errMsg falls back to the default text, so the exception always carries a
            // message.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseStr
            )
        }
    }

}
