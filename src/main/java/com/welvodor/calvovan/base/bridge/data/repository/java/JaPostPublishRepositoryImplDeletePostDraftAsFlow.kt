/*
 * Sends the delete-draft request for deletePair.second and emits one String to the collector
 * passed to invoke. The steps run in a fixed order (network check, API call, logging, failure
 * check, then emit), so nothing is emitted unless the response reports success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class JaPostPublishRepositoryImplDeletePostDraftAsFlow(
    private val repository: JaPostPublishRepositoryImpl,
    private val deletePair: Pair<Int, String>
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<String>
    ) {
      // Fails fast with NoNetException before any request is made.
      if (!NetworkUtils.isNetworkAvailable()) {
          throw NoNetException()
      }
      val response = repository.javaApi.deletePostDraft(deletePair.second)
      LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
      if (!response.isSuccess) {
          val failResponse = ResponseFormatter.format(response)
          LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $failResponse")
          // An error carried on the response wins; otherwise a default ApiErrorException is built
          // from the code, the server message or a fixed fallback text, and the formatted
          // response.
          throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
              response.code,
              response.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
              failResponse
          )
      }
      // Without data, fall back to an instance made by the no-arg constructor
      val data = response.data ?: try {
          val declaredConstructor = String::class.java.getDeclaredConstructor()
          declaredConstructor.isAccessible = true
          declaredConstructor.newInstance()
      } catch (e: Exception) {
          LogUtils.logException(e)
          throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
      }
      flowCollector.emit(data)
    }
}
