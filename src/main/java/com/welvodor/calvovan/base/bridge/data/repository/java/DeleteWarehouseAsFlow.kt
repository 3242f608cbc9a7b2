/*
 * Builds a cold flow that deletes one warehouse by id and emits the response data as a String.
 * Nothing runs until the flow is collected. On collection it fails fast when offline, calls the
 * api, logs the extra data and throws on an unsuccessful response. When the body carries no data,
 * it emits an empty value built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

internal fun JaWarehouseRepositoryImpl.deleteWarehouseAsFlow(id: String) = flow {
    if (!NetworkUtils.isConnected()) throw NoNetException()

    val rsp = api.deleteWarehouse(id)

    LogUtils.info(
        LogTag.HTTP.FLOW,
        "extData : ${rsp.extData}"
    )
    //chech data
    if (!rsp.isSuccess) {
        val adMsg = ResponseFormatter.format(rsp)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $adMsg")
        // The response's own error takes priority. Only when it is null is a default api error
        // built from the code, the error message or a fixed fallback text, and the formatted
        // response.
        throw rsp.error ?: NetworkResponse.ApiErrorException.newDefault(
            rsp.code,
            rsp.errMsg ?: "网络异常，请稍后重试",
            adMsg
        )
    }

    // Without data, an empty instance is built through its no-arg constructor
    val data: String = rsp.data ?: try {
        String::class.java.getDeclaredConstructor().run {
            isAccessible = true
            newInstance()
        }
    } catch (ex: Exception) {
        // Any failure in the reflective construction is logged and replaced by a generic
        // parse-error exception, so the collector never sees the original cause.
        LogUtils.error(ex)
        throw Exception("数据解析异常")
    }
    emit(data)
}
