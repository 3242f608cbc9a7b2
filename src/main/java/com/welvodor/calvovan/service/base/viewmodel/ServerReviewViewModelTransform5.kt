/*
 * Wraps a flow of API results that hold a nullable string so that collectors receive only the
 * string. Failures go to the view model through the paired collector.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerReviewViewModelTransform5(
    private val thisTransform: Flow<ApiResult<String?>>,
    private val model: ServerReviewViewModel,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        thisTransform.collect(
            ServerReviewViewModelTransform5Collector(
                collector,
                model,
            ),
        )
    }
}
