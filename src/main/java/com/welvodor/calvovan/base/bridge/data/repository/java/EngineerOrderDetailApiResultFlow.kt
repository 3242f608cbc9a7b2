/*
 * Presents a flow of EngineerOrderDetail as a flow of ApiResult.Success by collecting the upstream
 * through EngineerOrderDetailApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 返回值映射处理(model => ApiResult)-Flow
 *
 */
class EngineerOrderDetailApiResultFlow(private val upstream: Flow<EngineerOrderDetail>) :
    Flow<ApiResult.Success<EngineerOrderDetail>> {
    /**
     * Each call starts a fresh collection of the upstream, and exceptions thrown there propagate
     * out unchanged.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<EngineerOrderDetail>>) {
        upstream.collect(EngineerOrderDetailApiResultCollector(collector))
    }
}
