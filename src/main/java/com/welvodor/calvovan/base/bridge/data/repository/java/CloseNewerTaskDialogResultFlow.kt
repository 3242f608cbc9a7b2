/*
 * Exposes the upstream flow's values as ApiResult.Success items by routing its collection through
 * CloseNewerTaskDialogResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 关闭新手任务弹窗（ data 包装为 [ApiResult] 的 [ApiResult.Success] ）。
 */
internal class CloseNewerTaskDialogResultFlow(
    private val upstream: Flow<Any?>,
) : Flow<ApiResult.Success<Any?>> {
    /**
     * Each collect starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any?>>) {
        upstream.collect(CloseNewerTaskDialogResultCollector(collector))
    }
}
