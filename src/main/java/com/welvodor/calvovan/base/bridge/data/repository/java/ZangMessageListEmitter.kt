/*
 * Loads one page of zang messages for the given JaPageReq through the repository's api and emits
 * the raw JaPageRes once into the collector. It takes the same steps as the feedback emitter: a
 * network check, logging of extData, a thrown error for a failed response, and a reflective
 * fallback when the body is empty.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaZangMessageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaMessageRepositoryImpl.emitZangMessageList(
    collector: FlowCollector<JaPageRes<JaZangMessageRes>>,
    req: JaPageReq
) {
    if(!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val data = api.getZangMessageList(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${data.extData}")
    if(!data.isSuccess){
        val nskFormatResponse = ResponseFormatter.format(data)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $nskFormatResponse")
        // A thrown error ends the flow before anything is emitted, so collectors see either one
        // page or an exception.
        throw data.error ?: NetworkResponse.ApiErrorException.newDefault(
            data.code, data.errMsg ?: "网络异常，请稍后重试", nskFormatResponse
        )
    }
    // Without data in the response, an empty instance is created reflectively
    val result = data.data ?: let{
        try{
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            // The cast is unchecked because generic arguments are erased at runtime, so the
            // fallback page carries no element type.
            constructor.newInstance() as JaPageRes<JaZangMessageRes>
        }catch(e:Exception){
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
    }
    collector.emit(result)
}
