/*
 * Turns an untyped flow into a flow of ApiResult.Success, running upstream anew on every collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectUserInfoApiResultFlow(
    private val upstream: Flow<Any>
) : Flow<ApiResult.Success<Any>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any>>) {
        // Exceptions from upstream bypass the wrapper unchanged.
        upstream.collect(CollectUserInfoApiResultCollector(collector))
    }
}
