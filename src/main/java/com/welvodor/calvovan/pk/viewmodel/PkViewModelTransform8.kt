/*
 * Unwraps a flow of ApiResult strings into plain strings by collecting it through
 * PkViewModelTransform8Collector, suspending until the source completes.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.transform8(
    `this`: Flow<ApiResult<String>>, 
    model: PkViewModel
) {
    `this`.collect(PkViewModelTransform8Collector(this, model))
}
