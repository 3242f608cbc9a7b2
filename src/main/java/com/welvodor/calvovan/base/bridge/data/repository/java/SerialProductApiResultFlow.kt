/*
 * Exposes a SerialProductGroup flow as a flow of ApiResult.Success by collecting upstream through
 * SerialProductApiResultCollector. Nothing runs until collect is called, and upstream exceptions
 * pass through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerialProductApiResultFlow(
    private val upstream: Flow<SerialProductGroup>,
) : Flow<ApiResult.Success<SerialProductGroup>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<SerialProductGroup>>) {
        upstream.collect(
            collector = SerialProductApiResultCollector(collector),
        )
    }
}
