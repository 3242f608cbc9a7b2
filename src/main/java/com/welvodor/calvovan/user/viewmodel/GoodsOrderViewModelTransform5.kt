/*
 * Invoking this object collects the untyped source flow, handing each element to
 * GoodsOrderViewModelTransform5Collector, which wraps the downstream collector and view model.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExcelRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderViewModelTransform5(private val thisTransform: Flow<*>, private val model: GoodsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<JaExcelRes>) {
        thisTransform.collect(GoodsOrderViewModelTransform5Collector(collector, model))
    }
}
