/*
 * Exposes a Flow<Long> as a Flow<ApiResult.Success<Long>>, collecting upstream through a new
 * ZanDocCollector on every collect call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZanDocFlow(
    private val upstream: Flow<Long>,
) : Flow<ApiResult.Success<Long>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Long>>) {
        upstream.collect(ZanDocCollector(collector))
    }
}
