/*
 * Lifts a flow of EngineerHomeInfoData into ApiResult.Success values. Each collect routes the
 * upstream through an EngineerHomeInfoResultCollector wrapped around the caller's collector, and
 * upstream exceptions reach the caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EngineerHomeInfoResultFlow constructor(
    private val upstream: Flow<EngineerHomeInfoData>,
) : Flow<ApiResult.Success<EngineerHomeInfoData>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<EngineerHomeInfoData>>) {
        upstream.collect(EngineerHomeInfoResultCollector(collector))
    }
}
