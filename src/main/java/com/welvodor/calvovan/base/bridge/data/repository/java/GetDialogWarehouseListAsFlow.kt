/*
 * Builds a cold flow that fetches one page of a user's warehouses and emits the page response. On
 * collection it throws NoNetException when offline, requests the page and logs the extra data. An
 * unsuccessful response becomes a thrown exception, and a missing body is replaced by an empty
 * page created through its no-arg constructor.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaWarehouseRepositoryImpl.getDialogWarehouseListAsFlow(
    userId: String,
    pageNum: Int,
    pageSize: Int
): Flow<JaPageRes<JaWarehouseRes>> = flow {
    if (!NetworkUtils.isConnected()) throw NoNetException()
    val rsp: NetworkResponse<JaPageRes<JaWarehouseRes>> =
        api.getWarehouseList(userId, pageNum, pageSize)
    LogUtils.info(
        LogTag.HTTP.FLOW,
        "extData : ${rsp.extData}"
    )
    if (!rsp.isSuccess) {
        val adMsg = ResponseFormatter.format(rsp)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $adMsg")
        // The response's error wins. Otherwise a default api error is built, using a fixed message
        // when errMsg is null.
        throw rsp.error ?: NetworkResponse.ApiErrorException.newDefault(
            rsp.code,
            rsp.errMsg ?: "网络异常，请稍后重试",
            adMsg
        )
    }
    // Without data, an empty page is built through its no-arg constructor
    @Suppress("UNCHECKED_CAST")
    val data: JaPageRes<JaWarehouseRes> = rsp.data ?: try {
        JaPageRes::class.java.getDeclaredConstructor().run {
            isAccessible = true
            newInstance()
        } as JaPageRes<JaWarehouseRes>
    } catch (ex: Exception) {
        // A missing or failing no-arg constructor is logged and surfaces only as a generic
        // exception.
        LogUtils.error(ex)
        throw Exception("数据解析异常")
    }
    emit(data)
}
