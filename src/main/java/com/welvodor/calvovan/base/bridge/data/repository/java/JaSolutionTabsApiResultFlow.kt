/*
 * Turns a flow of solution type lists into a flow of ApiResult.Success values by collecting the
 * upstream through JaSolutionTabsApiResultCollector. Upstream exceptions are not caught here and
 * reach the caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionTabsApiResultFlow(
    private val upstream: Flow<List<SolutionTypeEntity>>
) : Flow<ApiResult.Success<List<SolutionTypeEntity>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<SolutionTypeEntity>>>) {
        upstream.collect(JaSolutionTabsApiResultCollector(collector))
    }
}
