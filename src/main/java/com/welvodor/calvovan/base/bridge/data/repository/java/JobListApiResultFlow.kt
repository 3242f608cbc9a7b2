/*
 * Adapts an AttributeModule-list flow into a flow of ApiResult.Success. Collect subscribes to
 * upstream with a JobListApiResultCollector that wraps the caller's collector, so values pass
 * through one-to-one and in order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理类型转换：将 Flow<List<AttributeModule>>
 * 转换为 Flow<ApiResult.Success<List<AttributeModule>>>。
 */
class JobListApiResultFlow(
    private val upstream: Flow<List<AttributeModule>>
) : Flow<ApiResult.Success<List<AttributeModule>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<AttributeModule>>>) {
        upstream.collect(JobListApiResultCollector(collector))
    }
}
