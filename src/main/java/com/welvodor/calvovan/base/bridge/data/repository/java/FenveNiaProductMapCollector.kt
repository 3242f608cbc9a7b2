/*
 * Turns each raw shared-product response into a PageInfo<SharedProduct> and emits it downstream. A
 * failed response is logged as JSON and thrown, so nothing is emitted for it, while a successful
 * one with null data gets an empty page built by reflection. Each item is mapped by the repository
 * mapper and given amount and totalAmount from extData, and JaPageInfoMapper builds the page
 * together with the request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Java 零件库：将原始响应映射为 PageInfo<SharedProduct>。
 */
internal class FenveNiaProductMapCollector(
    private val downstream: FlowCollector<PageInfo<SharedProduct>>,
    private val req: JaSearchSharedProductListReq,
    private val repository: JaPartsClassifyRepositoryImpl
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Because of erasure, the cast checks only for NetworkResponse, so a wrong element type
        // would fail later, during mapping.
        @Suppress("UNCHECKED_CAST")
        val response = value as NetworkResponse<JaPageRes<JaSharedProductRes>>
        if (!response.isSuccess) {
            val httpFailDetail = ResponseFormatter.toJson(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $httpFailDetail")
            // The response's own error is preferred; otherwise an ApiErrorException is built from
            // the code, the server message or a default message, and the JSON detail.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                httpFailDetail
            )
        }
        // 无数据时通过反射创建空的分页结果
        val pageRes = response.data ?: try {
            // This needs a no-arg constructor, made accessible in case it is not public; any
            // failure is logged and rethrown as a generic parse exception.
            val ctor = JaPageRes::class.java.getDeclaredConstructor()
            ctor.isAccessible = true
            ctor.newInstance() as JaPageRes<JaSharedProductRes>
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            throw Exception("数据解析异常")
        }
        // The JSON round trip turns extData into JaSharedProductExtRes. If the result is null,
        // amount and totalAmount fall back to 0.
        val serialExtRes = ResponseFormatter.fromJson(
            ResponseFormatter.toJson(response.extData),
            JaSharedProductExtRes::class.java
        )
        val info = JaPageInfoMapper.convertPageInfo(req, pageRes) { originalData ->
            val localData = repository.jaSharedProductRemote2ModuleMapper.map(originalData)
            // amount is looked up per stockId, while totalAmount is the same goodsTotal for every item.
            // With serialMap {A→3} and goodsTotal 10, item A gets 3/10 and item B gets 0/10.
            localData.copy(
                amount = serialExtRes?.serialMap?.get(localData.stockId) ?: 0,
                totalAmount = serialExtRes?.goodsTotal ?: 0
            )
        }
        // One PageInfo is emitted per upstream response.
        downstream.emit(info)
    }
}
