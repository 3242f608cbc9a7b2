/*
 * Unwraps a flow of warehouse and classify results into bare pairs, routing failures to the
 * FenveNiaViewModel through FenveNiaTransformCollector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun fenveNiaWarehouseTransform(
    source: Flow<ApiResult<Pair<SharedWarehouse, List<SharedClassify>>>>,
    collector: FlowCollector<Pair<SharedWarehouse, List<SharedClassify>>>,
    model: FenveNiaViewModel
){
       // One wrapper serves every item of this collection, and the call suspends until source
       // completes.
       source.collect(FenveNiaTransformCollector(collector, model))
}
