/*
 * Provides productListSameSerialFlow, a cold flow with the same steps as
 * pkProductListSameSerialFlow: check connectivity, request one same-serial page, emit it on
 * success, throw on failure. ProductListSameSerialFlow then wraps such an upstream as a
 * Flow<PageInfo<Product>>, deferring all work until collect and handing each page to a
 * ProductListSameSerialCollector built from the request and repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

fun JaPkRepositoryImpl.productListSameSerialFlow(req: JaPkProductListReq): Flow<JaPageRes<JaMyPkRes>> =  flow {
    // No request is attempted while offline; the flow ends at once with NoNetException.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val pgRes = api.getProductListSameSerial(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + pgRes.extData)
    if(pgRes.isSuccess){
        // Without data, emit an empty page built through its no-arg constructor
        val data = pgRes.data ?: try {
            JaPageRes::class.java
                .getDeclaredConstructor().apply { isAccessible = true }
                .newInstance() as JaPageRes<JaMyPkRes>

        } catch (e: Exception) {
            LogUtils.logError(e)
            // A reflection failure is logged with its cause, then replaced by a plain Exception
            // carrying a fixed message.
            throw Exception("数据解析异常")
        }
        emit(data)
    }else{
        val fail = ResponseFormatter.format(pgRes)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $fail")
        // A non-success response never emits; the collector sees either the attached error or a
        // default ApiErrorException.
        throw pgRes.error ?: NetworkResponse.ApiErrorException.newDefault(pgRes.code, pgRes.errMsg ?: "网络异常，请稍后重试", fail)
    }
}

/**
 * 上游分页响应的 map 包装，输出 PageInfo。
 */
class ProductListSameSerialFlow(
    private val upstream: Flow<JaPageRes<JaMyPkRes>>,
    private val req: JaPkProductListReq,
    private val repository: JaPkRepositoryImpl,
) : Flow<PageInfo<Product>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<Product>>) {
        upstream.collect(ProductListSameSerialCollector(collector, req, repository))
    }
}
