/*
 * Turns a String flow into a flow of ApiResult.Success<String>. Each collect call collects
 * upstream once, and the wrapping collector wraps every item.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaOrderRepositoryImplModifyOrderNameApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) =
        upstream.collect(JaOrderRepositoryImplModifyOrderNameApiResultCollector(collector))
}
