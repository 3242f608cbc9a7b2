/*
 * Turns a flow of SerialProductGroup into a flow of ApiResult.Success values by collecting the
 * upstream through SerialProductApiResultCollector. No failure result is produced here, so an
 * exception from the upstream reaches whoever called collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游发出的每个值包装为 ApiResult.Success
 */
class SerialProductApiResultFlow(
    private val upstream: Flow<SerialProductGroup>
) : Flow<ApiResult.Success<SerialProductGroup>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<SerialProductGroup>>
    ) {
        upstream.collect(
            SerialProductApiResultCollector(collector)
        )
    }
}
