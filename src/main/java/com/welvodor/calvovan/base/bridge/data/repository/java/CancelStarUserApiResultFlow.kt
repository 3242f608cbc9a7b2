/*
 * Turns a Flow<Int> into a Flow of ApiResult.Success<Int> by collecting the upstream through
 * CancelStarUserApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: cancelStarUser 包装类
 */
class CancelStarUserApiResultFlow(
    private val upstream: Flow<Int>
) : Flow<ApiResult.Success<Int>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Int>>) {
        // Each call to collect collects the upstream anew, and upstream exceptions reach the
        // caller unchanged.
        upstream.collect(
            CancelStarUserApiResultCollector(collector)
        )
    }
}
