/*
 * Turns a flow of strings into a flow of ApiResult.Success wrappers. Upstream runs only when this
 * flow is collected, and its exceptions propagate unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddPkToPackResultFlow(private val upstream: Flow<String>) :
    Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(AddPkToPackResultCollector(collector))
    }
}
