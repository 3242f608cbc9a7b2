/*
 * Presents a flow of strings as a flow of ApiResult.Success values. Each collect call collects the
 * source again through a new MoveFavoriteContentApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFavoriteContentApiResultFlow(
    private val source: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        source.collect(MoveFavoriteContentApiResultCollector(collector))
    }
}
