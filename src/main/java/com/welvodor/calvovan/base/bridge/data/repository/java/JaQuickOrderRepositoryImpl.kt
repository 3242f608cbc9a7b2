/*
 * Repository for quick orders, built on JaQuickOrderApi.Proxy. Each method returns a cold Flow: on
 * collection it checks the network, calls one endpoint and logs extData. It then throws on
 * failure, or replaces missing data with an empty value and emits it once. Downstream maps turn
 * that value into module models wrapped in ApiResult.Success, and anything thrown upstream is left
 * to catchNetworkError(null).
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickSubmitProductFormReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaQuickGetCodeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaQuickOrderAgainProductRes
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 快速下单 repo
 */
class JaQuickOrderRepositoryImpl(
    val javaApi: JaQuickOrderApi.Proxy,
    val db: AppDatabase,
    val jaServerPreOrderRemote2ModuleMapper: JaServerPreOrderRemote2ModuleMapper
) : JaQuickOrderRepository {
    /**
     * Looks up one product by material code. The response's own code wins, and the requested code
     * is kept only when it is null: requesting "M1" with a null resp.code gives materialCode "M1".
     */
    override suspend fun quickGetProductByCode(materialCode: String): Flow<ApiResult<QuickOrderProduct>> =
        flow<JaQuickGetCodeRes> {
            // This runs on each collection, not when the method is called, because it sits inside
            // the flow builder. Being offline throws NoNetException before any request is sent.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = javaApi.quickGetProductByCode(materialCode)
            val ext = response.extData
            LogUtils.d(LogTag.HTTP.FLOW, "extData : $ext")
            // Only an explicit false counts as failure; a null isSuccess falls through to reading
            // data.
            if (response.isSuccess == false) {
                val logString = ResponseFormatter.toLogString(response)
                LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $logString")
                // The response's own error is preferred. Otherwise an ApiErrorException is built
                // from the code, the server message or a fixed default message, and the formatted
                // log string.
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        logString
                    )
            }
            // 无数据时通过反射创建默认实例
            val body = response.data ?: try {
                // A no-arg instance is built by reflection so that a success with no data still
                // emits one object. Any reflection failure is logged and rethrown as a plain
                // Exception with a parse-error message.
                val constructor = JaQuickGetCodeRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
            // Exactly one value is emitted; cancellable() makes the flow check for cancellation on
            // emission.
            emit(body)
        }.cancellable().map { resp ->
            QuickOrderProduct(
                materialCode = resp.code ?: materialCode, productCode = resp.model, shortName = resp.name,
                materialDesc = resp.desc,
            )
        }.map<QuickOrderProduct, ApiResult<QuickOrderProduct>> { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Fetches the products of an earlier order for reordering. Null resourceId becomes "", null
     * num becomes 0 and null imageList becomes an empty list. mapTo(mutableListOf()) yields the
     * MutableList the return type needs.
     */
    override suspend fun quickOrderAgain(orderNumber: String): Flow<ApiResult<MutableList<QuickOrderProduct>>> =
        flow<List<JaQuickOrderAgainProductRes>> {
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = javaApi.quickOrderAgain(orderNumber)
            val ext = response.extData
            LogUtils.d(LogTag.HTTP.FLOW, "extData : $ext")
            if (response.isSuccess == false) {
                val logString = ResponseFormatter.toLogString(response)
                LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $logString")
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        logString
                    )
            }
            // 无数据时通过反射创建默认实例
            val body = response.data ?: try {
                // ArrayList's no-arg constructor gives an empty list, so a success without data
                // ends as ApiResult.Success with zero products.
                val constructor = ArrayList::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance() as List<JaQuickOrderAgainProductRes>
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
            emit(body)
        }.cancellable().map { list ->
            list.mapTo(mutableListOf()) { res ->
                QuickOrderProduct(
                    materialCode = res.resourceId ?: "", productCode = res.model, shortName = res.name,
                    materialDesc = res.desc, selectedAmount = res.num ?: 0, images = res.imageList ?: emptyList()
                )
            }
        }.map<MutableList<QuickOrderProduct>, ApiResult<MutableList<QuickOrderProduct>>> { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Submits a product form and passes the server's string result through unchanged.
     */
    override suspend fun quickSubmitProductForm(req: JaQuickSubmitProductFormReq): Flow<ApiResult<String>> =
        flow<String> {
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = javaApi.quickSubmitProductForm(req)
            val ext = response.extData
            LogUtils.d(LogTag.HTTP.FLOW, "extData : $ext")
            if (response.isSuccess == false) {
                val logString = ResponseFormatter.toLogString(response)
                LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $logString")
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        logString
                    )
            }
            // Null data becomes an empty string directly, without reflection, so a success without
            // data still emits "".
            val body = response.data ?: ""
            emit(body)
        }.cancellable().map<String, ApiResult<String>> { ApiResult.Success(it) }.catchNetworkError(null)

}
