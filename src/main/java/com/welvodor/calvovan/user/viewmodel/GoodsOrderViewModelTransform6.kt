/*
 * Invoking this object collects a flow of ApiResult strings through
 * GoodsOrderViewModelTransform6Collector, which forwards only successful values to the given
 * collector.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderViewModelTransform6(private val thisTransform: Flow<ApiResult<String>>, private val model: GoodsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        thisTransform.collect(GoodsOrderViewModelTransform6Collector(collector, model))
    }
}
