/*
 * Performs one clearPackList call for the given id inside a flow. It throws NoNetException when
 * offline, throws the response's own error or a default ApiErrorException on failure, and
 * otherwise emits a single String.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

/** 请求clearPackList接口，失败时抛出异常，成功时发出data。*/
internal suspend fun FlowCollector<String>.emitClearPackList(repository: JaWarehouseRepositoryImpl, id: String) {
	// No request is made unless the network is available.
	if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
	val httpResponse = repository.api.clearPackList(id)
	LogUtils.log(LogTag.HTTP.FLOW, "extData : ${httpResponse.extData}")
	if (!httpResponse.isSuccess) {
		val response = ResponseFormatter.format(httpResponse)
		LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
		// 无error时按错误码与提示生成默认异常
		val apiErrorException: Throwable = httpResponse.error
			?: NetworkResponse.ApiErrorException.newDefault(httpResponse.code, httpResponse.errMsg ?: "网络异常，请稍后重试", response)
		throw apiErrorException
	}
	// 请求成功
	// 兼容data为null的情况
	val data: String =  httpResponse.data ?: try {
		// When data is null, a new String is built reflectively from its no-argument constructor.
		val constructor: Constructor<String> = String::class.java.getDeclaredConstructor()
		constructor.isAccessible = true
		constructor.newInstance()
	} catch (e: Exception) {
		// The reflection failure is logged, then replaced by a plain Exception with a fixed
		// message.
		LogUtils.logException(e)
		throw Exception("数据解析异常")
	}
	// Reached only for a successful response, so exactly one value is emitted.
	emit(data)
}
