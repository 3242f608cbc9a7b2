/*
 * Fetches the shared pack list for a shareId and either emits it as a single JaPackPageRes or
 * throws. It checks connectivity, calls the repository's api and logs extData. A successful
 * response emits its body, and a failed one becomes an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<JaPackPageRes>.getSharedPackListAsFlow (
     repository: JaWarehouseRepositoryImpl,
     shareId: String
) {
     // Fails fast with NoNetException before any request is made when there is no connection.
     if (!NetworkUtils.isConnected()) {
          throw NoNetException()
     }

     val networkRes = repository.api.getSharedPackList(shareId)
    
     LogUtils.log(LogTag.HTTP.FLOW, "extData : ${networkRes.extData}")
     if (networkRes.isSuccess) {
          // Without data, fall back to an instance built by the no-arg constructor
          val data = networkRes.data ?: run {
               try {
                    // Reflection reaches a no-arg constructor even if it is not public. If none
                    // exists or creating the instance fails, the error is logged and replaced by a
                    // generic Exception.
                    JaPackPageRes::class.java.getDeclaredConstructor().apply {
                         isAccessible = true
                    }.newInstance()
               } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
               }
          }
          emit(data)
     } else {
          val errorMessage = ResponseFormatter.format(networkRes)
          LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorMessage")
          // An error carried by the response is thrown first. Otherwise a default
          // ApiErrorException is built from the code, the errMsg (or a fixed message when it is
          // null) and the formatted response.
          val apiEx = networkRes.error ?: NetworkResponse.ApiErrorException.newDefault(networkRes.code, networkRes.errMsg ?: "网络异常，请稍后重试", errorMessage)
          throw apiEx
     }
}
