/*
 * Wraps an upstream flow so each emitted value reaches collectors as ApiResult.Success, by
 * collecting upstream through CloseInterestedIndustryClassifyDialogResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 关闭兴趣行业分类弹窗（ data 包装为 [ApiResult] 的 [ApiResult.Success] ）。
 */
internal class CloseInterestedIndustryClassifyDialogResultFlow(
    private val upstream: Flow<Any?>,
) : Flow<ApiResult.Success<Any?>> {
    /**
     * Each collect starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any?>>) {
        upstream.collect(CloseInterestedIndustryClassifyDialogResultCollector(collector))
    }
}
