/*
 * Adapts a flow of SelectionAndMoreFilter into a flow typed as ApiResult.Success, and hands each
 * upstream value to FilterBySecondaryApiResultCollector, which is built around the downstream
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.SelectionAndMoreFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterBySecondaryApiResultFlow(
    private val upstream: Flow<SelectionAndMoreFilter>
) : Flow<ApiResult.Success<SelectionAndMoreFilter>> {

    /**
     * Nothing runs until this is called, and exceptions thrown by the upstream pass through
     * uncaught to whoever calls collect.
     */
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<SelectionAndMoreFilter>>
    ) {
        // 将 filter 转为包装对象
        upstream.collect(FilterBySecondaryApiResultCollector(collector))
    }

}
