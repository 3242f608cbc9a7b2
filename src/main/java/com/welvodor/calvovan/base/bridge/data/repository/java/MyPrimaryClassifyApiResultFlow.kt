/*
 * Lazily maps a flow of PrimaryClassify lists into a flow of ApiResult.Success, with one Success
 * per upstream list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyApiResultFlow(
    private val upstream: Flow<List<PrimaryClassify>>
) : Flow<ApiResult.Success<List<PrimaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<PrimaryClassify>>>) {
        // Upstream exceptions are not wrapped and reach the caller of collect.
        upstream.collect(MyPrimaryClassifyApiResultCollector(collector))
    }
}
