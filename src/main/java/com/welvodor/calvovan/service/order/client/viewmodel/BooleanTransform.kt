/*
 * Unwraps a flow of Boolean API results into plain Booleans, with LoadingBooleanCollector passing
 * failures to the view model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将布尔结果的接口流转换为布尔值流
 */
class BooleanTransform(private val source: Flow<ApiResult<Boolean>>,
                       private val model: StatementViewModel) {
    /**
     * Suspends until the source flow completes, feeding every item to one collector built for this
     * call.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // 对加载状态做处理
        source.collect(LoadingBooleanCollector(collector, model))
    }
}
