/*
 * Lifts a flow of mapped failure classify lists into a flow of ApiResult.Success values. A null
 * list still arrives wrapped, so downstream sees Success(null), never a bare null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取全部故障分类，包装为 ApiResult.Success
 */
internal class FailureAllClassifyApiResultFlow(
    private val source: Flow<List<ServerPrimaryClassify>?>
) : Flow<ApiResult.Success<List<ServerPrimaryClassify>?>?> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>?>?>) {
        // Delegates to the source through a wrapping collector, so cancellation and exceptions
        // pass straight through.
        source.collect(
            FailureAllClassifyApiResultCollector(
                collector
            )
        )
    }
}
