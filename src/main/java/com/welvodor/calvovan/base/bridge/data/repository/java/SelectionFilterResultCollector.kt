/*
 * Forwards every combined filter value downstream wrapped in ApiResult.Success, with no other
 * change. It only does work when an upstream emits into it, as SelectionFilterResultFlow arranges.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterCombineData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 选型筛选结果收集器
 *
 * 功能：将收集到的 [SelectionFilterCombineData] 包装为 [ApiResult.Success] 后向下游发射
 */
class SelectionFilterResultCollector(
    private val collector: FlowCollector<ApiResult.Success<SelectionFilterCombineData>>
) : FlowCollector<SelectionFilterCombineData> {

    override suspend fun emit(value: SelectionFilterCombineData) {
        collector.emit(ApiResult.Success(value))
    }
}
