/*
 * Wraps every SecondaryClassifyCombineData received from upstream in ApiResult.Success and
 * forwards it downstream, producing one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class JaSelectionRepositoryImplSecondaryClassifyCombineDataApiResultCollector(downstream: FlowCollector<ApiResult.Success<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData>>) :
    FlowCollector<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData> {
    private val downstream: FlowCollector<ApiResult.Success<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData>> = downstream
    override suspend fun emit(value: com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData) {
        // Errors are not converted into results here. This collector only ever produces Success,
        // and an exception thrown by downstream.emit passes through unchanged.
        downstream.emit((ApiResult.Success<com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData>(value)))
    }
}
