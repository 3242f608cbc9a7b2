/*
 * Adapts a flow of SecondaryClassifyCombineData into a flow of ApiResult.Success values by
 * collecting source through the ApiResult collector. Order and count are kept. Work starts only
 * when collect is called and ends when source completes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaSelectionRepositoryImplSecondaryClassifyCombineDataApiResultFlow(source: Flow<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData>) :
    Flow<ApiResult.Success<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData>> {
    private val source: Flow<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData> = source
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData>>) {
        // The caller's collector is wrapped anew on each collect, so every value reaching it is
        // already wrapped in Success.
        source.collect(JaSelectionRepositoryImplSecondaryClassifyCombineDataApiResultCollector(collector))
    }
}
