/*
 * Runs the mention-user search request for req and emits one JaPageRes of user info to the
 * collector given to invoke. It checks the network, calls repository.javaApi, logs extData and
 * throws on an unsuccessful response. On success it emits the page data, or a page built through
 * the no-arg constructor when data is null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class JaPostPublishRepositoryImplGetMentionUserListAsFlow(private val repository: JaPostPublishRepositoryImpl,
                                                                   private val req: JaSearchListReq) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<JaPageRes<JaUserInfoRes>>
    ) {
      // No request is sent while the network is unavailable.
      if (!NetworkUtils.isNetworkAvailable()) {
          throw NoNetException()
      }
      val response = repository.javaApi.getMentionUserList(req)
      LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
      if (!response.isSuccess) {
          val failResponse = ResponseFormatter.format(response)
          LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $failResponse")
          // Prefers the response's own error; otherwise it builds a default ApiErrorException from
          // the code, the message or a fallback text, and the formatted response.
          throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
              response.code,
              response.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
              failResponse
          )
      }
      // Without data, fall back to an instance made by the no-arg constructor
      val data = response.data ?: try {
          val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
          declaredConstructor.isAccessible = true
          // The cast is unchecked because the type argument is erased at runtime.
          declaredConstructor.newInstance() as JaPageRes<JaUserInfoRes>
      } catch (e: Exception) {
          LogUtils.logException(e)
          // Any reflection failure is logged and replaced by a plain Exception with a fixed
          // message.
          throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
      }
      flowCollector.emit(data)
    }
}
