/*
 * Adapts a flow of PkGroup into a flow of ApiResult.Success. Each collect call collects the
 * upstream again and wraps every item through AllPkListApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllPkListApiResultFlow(
    private val upstream: Flow<PkGroup>
) : Flow<ApiResult.Success<PkGroup>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PkGroup>>) {
        upstream.collect(AllPkListApiResultCollector(collector))
    }
}
