/*
 * Lifts a Flow of PackGroup into a Flow of ApiResult.Success<PackGroup> by collecting the upstream
 * through a collector that wraps every value. Only success values are produced here; an exception
 * from the upstream passes out of collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaWarehouseRepositoryImplGetSharedPackListAsApiResultFlow(
    private val upstream: Flow<PackGroup>
) : Flow<ApiResult.Success<PackGroup>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PackGroup>>) {
        upstream.collect(JaWarehouseRepositoryImplGetSharedPackListAsApiResultFlow2(collector))
    }
}
