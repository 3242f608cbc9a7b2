/*
 * Unwraps a flow of ApiResult<Any> into bare successful values and reports failures to the given
 * FenveNiaViewModel instead.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun fenveNiaAnyTransform(
    source: Flow<ApiResult<Any>>,
    collector: FlowCollector<Any>,
    model: FenveNiaViewModel
){
       // Suspends until source completes.
       source.collect(FenveNiaAnyCollector(collector, model))
}
