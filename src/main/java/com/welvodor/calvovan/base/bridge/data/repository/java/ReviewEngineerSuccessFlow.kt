/*
 * Turns a String flow into a flow of ApiResult.Success by collecting upstream through
 * ReviewEngineerSuccessCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewEngineerSuccessFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // A fresh wrapper is made per collect, so no state is shared between collections.
        upstream.collect(ReviewEngineerSuccessCollector(collector))
    }
}
