/*
 * Fetches the cart dialog's goods for one product and flag as a cold flow, repeating the
 * connectivity check, logging and success or failure handling of the cart deletion flow. The raw
 * response is mapped through jaDialogGoodsRemote2ModuleMap and then wrapped in ApiResult.Success.
 * Only successful responses reach the two map steps; a thrown error skips them and ends the flow
 * at the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCartDialogRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun JaShopCartRepositoryImpl.getCartDialogList(productId: String, flag: Int) = flow {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val apiRes = api.getCartDialogList(productId, flag)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${apiRes.extData}")
    if (apiRes.isSuccess) {
        // A successful response without a body becomes a JaCartDialogRes built through its no-arg
        // constructor by reflection, so the mapper never receives null.
        val data: JaCartDialogRes = apiRes.data ?: run {
            try {
                val constructor = JaCartDialogRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logThrowable(e)
                throw Exception("数据解析异常")
            }
        }
        emit(data)
    } else {
        val res = ResponseFormatter.format(apiRes)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $res")
        throw apiRes.error ?: NetworkResponse.ApiErrorException.newDefault(
            apiRes.code,
            apiRes.errMsg?: "网络异常，请稍后重试",
            res
        )
    }
}.map {
    // 转换为弹窗商品分组
    jaDialogGoodsRemote2ModuleMap.map(it)
}.map {
    // 包装为 ApiResult.Success
    ApiResult.Success(data = it)
}
