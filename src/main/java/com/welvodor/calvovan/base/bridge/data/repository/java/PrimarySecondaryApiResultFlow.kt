/*
 * Presents any flow as a flow of ApiResult.Success values: every collect call collects the
 * upstream again, and wraps each value through PrimarySecondaryApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrimarySecondaryApiResultFlow<T>(private val upstream: Flow<T>) :
    Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        upstream.collect(
            PrimarySecondaryApiResultCollector(
                collector
            )
        )
    }
}
