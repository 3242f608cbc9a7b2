/*
 * Saves the user's chosen PrimaryClassify ids and a type through updateMyPrimaryClassify, then
 * emits the response's string data to the collector. invoke checks connectivity first, then calls
 * the API and logs extData. A failed response is thrown as an exception and nothing is emitted, so
 * each successful call emits exactly one string.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.FlowCollector

internal class EditMyPrimaryClassifyRequestFlow(
	private val repository: JaSelectionRepositoryImpl,
	private val userInfo: UserInfo?,
	private val primaryList: List<PrimaryClassify>,
	private val type: Int,
) {
	suspend fun invoke(collector: FlowCollector<String>) {
		// Checked before the request, so no call is made when NetworkUtils.isConnected() returns false.
		if (!NetworkUtils.isConnected()) {
			throw NoNetException()
		}
		// A null userInfo sends an empty user id; only the ids of primaryList are sent, in list
		// order.
		val response = repository.api.updateMyPrimaryClassify(
			userInfo?.userId ?: "",
			primaryList.map { it.id },
			type,
		)
		val resultExtData = response.extData
		LogUtils.d(LogTag.HTTP.FLOW, "extData : $resultExtData")
		if (!response.isSuccess) {
			val failResponse = ResponseFormatter.format(response)
			LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $failResponse")
			// The response's own error wins; otherwise a default ApiErrorException carries the
			// code, errMsg or the fallback message, and the formatted response.
			throw response.error
				?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", failResponse)
		}
		// Without data, fall back to a default instance created by reflection
		val dataObj = response.data ?: try {
			// When a successful response has null data, a new String is built from its no-argument
			// constructor; any reflection failure is logged and rethrown as a generic exception.
			val constructor = String::class.java.getDeclaredConstructor()
			constructor.isAccessible = true
			constructor.newInstance()
		} catch (e: Exception) {
			LogUtils.i(e)
			throw Exception("数据解析异常")
		}
		// Emitted only after every check above has passed.
		collector.emit(dataObj)
	}
}
