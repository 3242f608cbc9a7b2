/*
 * Collects an ApiResult flow, forwarding each successful list of AreaData to the collector and
 * reporting each failure through the model's setFail.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * <pre>
 *     desc   : 地址相关，转化http结果到实体类型
 * </pre>
 */
suspend fun <T> Flow<T>.addressViewModelTransform5(
    collector: FlowCollector<List<AreaData>>,
    model: AddressViewModel
) {
    collect(AddressViewModelTransform5Collector(collector, model))
}
