/*
 * A cold flow that turns a stream of RootClassify lists into ApiResult.Success values through the
 * generic success collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplPrimaryClassifyApiResultFlow(
    private val upstream: Flow<List<RootClassify>>
) : Flow<ApiResult.Success<List<RootClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<RootClassify>>>) {
        // Errors from upstream are not caught here and end the collection unchanged.
        upstream.collect(JaSelectionRepositoryImplPrimaryClassifyApiResultCollector(collector))
    }
}
