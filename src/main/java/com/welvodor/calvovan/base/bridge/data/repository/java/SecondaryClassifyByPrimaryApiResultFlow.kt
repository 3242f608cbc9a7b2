/*
 * Lazily turns a flow of SecondaryClassify lists into a flow of ApiResult.Success, one Success per
 * upstream list, via SecondaryClassifyByPrimaryApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryClassifyByPrimaryApiResultFlow(
    private val upstream: Flow<List<SecondaryClassify>>
) : Flow<ApiResult.Success<List<SecondaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<SecondaryClassify>>>) {
        // Upstream exceptions are not wrapped and reach the caller of collect.
        upstream.collect(SecondaryClassifyByPrimaryApiResultCollector(collector))
    }
}
