/*
 * Presents a Flow<String> as a cold flow of ApiResult.Success values, and each collect call starts
 * a fresh collection of upstream through a wrapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改行业名称结果的 ApiResult 流。
 * Flow of modifyIndustryName results wrapped in ApiResult.Success.
 */
internal class ModifyIndustryNameApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // Upstream errors are not caught here and reach whoever called collect.
        upstream.collect(
            ModifyIndustryNameApiResultCollector(collector)
        )
    }
}
