/*
 * Fetches every filter for secondaryId through getAllFilter and emits the result as a JaFilterRes.
 * invoke checks connectivity before the request, logs extData, and throws on a failed response.
 * When a successful response has null data, it emits a JaFilterRes built by reflection, so every
 * successful call emits exactly one object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.FlowCollector

internal class GetAllFilterRequestFlow(
	private val repository: JaSelectionRepositoryImpl,
	private val secondaryId: String
) {
	suspend fun invoke(collector: FlowCollector<JaFilterRes>) {
		// Checked before the request, so no call is made when NetworkUtils.isConnected() returns false.
		if (!NetworkUtils.isConnected()) {
			throw NoNetException()
		}
		// secondaryId is passed as given, with no check for an empty value.
		val response = repository.api.getAllFilter(secondaryId)

		val resultExtData = response.extData
		LogUtils.d(LogTag.HTTP.FLOW, "extData : $resultExtData")
		if (!response.isSuccess) {
			val failResponse = ResponseFormatter.format(response)
			LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $failResponse")
			// The response's own error takes precedence over the default ApiErrorException built
			// from the code, errMsg or fallback message, and the formatted response.
			throw response.error
				?: NetworkResponse.ApiErrorException.newDefault(
					response.code,
					response.errMsg ?: "网络异常，请稍后重试",
					failResponse
				)
		}
		// Without data, fall back to a default instance created by reflection
		val dataObj = response.data ?: try {
			// Needs a no-argument constructor on JaFilterRes; if it is missing or fails, the error
			// is logged and a generic exception is thrown.
			val constructor = JaFilterRes::class.java.getDeclaredConstructor()
			constructor.isAccessible = true
			constructor.newInstance()
		} catch (e: Exception) {
			LogUtils.i(e)
			throw Exception("数据解析异常")
		}

		// The single emission; nothing reaches the collector if any step above throws.
		collector.emit(dataObj)
	}
}
