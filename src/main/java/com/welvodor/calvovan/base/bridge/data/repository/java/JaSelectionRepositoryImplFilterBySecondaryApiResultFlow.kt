/*
 * Lifts a flow of SelectionFilterGroup into a flow of ApiResult.Success results, so every group
 * arrives wrapped. Each collection subscribes to the upstream flow once.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplFilterBySecondaryApiResultFlow(
    private val upstream: Flow<SelectionFilterGroup>,
) : Flow<ApiResult.Success<SelectionFilterGroup>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<SelectionFilterGroup>>,
    ) {
        // A new wrapping collector is built on every collect call, so separate collections never
        // share one.
        upstream.collect(
            JaSelectionRepositoryImplFilterBySecondaryApiResultCollector(
                downstream = collector,
            ),
        )
    }
}
