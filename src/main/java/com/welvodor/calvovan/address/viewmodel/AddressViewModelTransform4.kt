/*
 * Collects an ApiResult flow, sending each successful String payload to the given collector and
 * each failure to the model.
 */
package com.welvodor.calvovan.address.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * <pre>
 *     desc   : 地址相关，转化http结果到实体类型
 * </pre>
 */
suspend fun <T> Flow<T>.addressViewModelTransform4(
    collector: FlowCollector<String>,
    model: AddressViewModel
) {
    collect(AddressViewModelTransform4Collector(collector, model))
}
