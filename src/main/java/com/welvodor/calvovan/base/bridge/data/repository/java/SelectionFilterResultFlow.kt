/*
 * Turns a flow of combined filter data into a flow of ApiResult.Success by collecting the upstream
 * through a SelectionFilterResultCollector on each collect call. Upstream exceptions pass through
 * unwrapped, since only emitted values are mapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterCombineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 选型筛选结果流 - 数据转换流
 *
 * 功能：将 [SelectionFilterCombineData] 包装为 [ApiResult.Success]
 */
class SelectionFilterResultFlow(
    private val upstream: Flow<SelectionFilterCombineData>
) : Flow<ApiResult.Success<SelectionFilterCombineData>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<SelectionFilterCombineData>>) {
        upstream.collect(SelectionFilterResultCollector(collector))
    }
}
