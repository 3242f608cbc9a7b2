/*
 * Adapts a flow of secondary classify lists into a flow of ApiResult.Success values by routing
 * each upstream emission through SecondaryClassifyApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryClassifyApiResultFlow(
    private val upstream: Flow<List<SecondaryClassify>>
) : Flow<ApiResult.Success<List<SecondaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<SecondaryClassify>>>) {
        // Nothing runs upstream until collect is called, and each call starts a fresh upstream
        // collection.
        upstream.collect(SecondaryClassifyApiResultCollector(collector))
    }
}
