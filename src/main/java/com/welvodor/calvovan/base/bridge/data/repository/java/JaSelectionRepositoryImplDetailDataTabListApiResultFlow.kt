/*
 * A cold flow that lifts a stream of detail tab lists into ApiResult.Success values and hands the
 * wrapping to the generic success collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplDetailDataTabListApiResultFlow(
    private val upstream: Flow<List<DetailDataTabEntity>>
) : Flow<ApiResult.Success<List<DetailDataTabEntity>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<DetailDataTabEntity>>>) {
        // Upstream exceptions pass through uncaught here, because the collector only wraps values
        // that are emitted.
        upstream.collect(
            JaSelectionRepositoryImplDetailDataTabListApiResultCollector(
                collector
            )
        )
    }
}
