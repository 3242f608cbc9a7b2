/*
 * Lifts a flow of HistorySerial lists into a flow of ApiResult.Success results. Each collect call
 * subscribes to upstream once through a fresh wrapping collector, so every list arrives wrapped
 * and upstream errors pass through uncaught.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplHistorySerialsProductApiResultFlow(
    private val upstream: Flow<List<HistorySerial>>,
) : Flow<ApiResult.Success<List<HistorySerial>>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<List<HistorySerial>>>,
    ) {
        upstream.collect(
            JaSelectionRepositoryImplHistorySerialsProductApiResultCollector(
                downstream = collector,
            ),
        )
    }
}
