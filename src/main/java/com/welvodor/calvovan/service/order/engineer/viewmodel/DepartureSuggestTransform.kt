/*
 * Adapts an upstream flow of any element type into a stream of DepartureSuggestInfo by collecting
 * the source through a DepartureSuggestCollector that is given the downstream collector and the
 * view model.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 出发建议信息转换器
 *
 * 将上游Flow的数据转换为表示
 * 出发建议的[DepartureSuggestInfo]对象。
 */
class DepartureSuggestTransform<T> (
    private val source: Flow<T>,
    private val model: OrderDetailViewModel
) {

    /**
     * 收集上游数据，转换后发往下游
     */
    suspend operator fun invoke(downstream: FlowCollector<DepartureSuggestInfo>) {
        // Each invoke starts a new collection of source with a fresh collector, and suspends until
        // source completes or fails.
        source.collect(DepartureSuggestCollector(downstream, model))
    }
}
