/*
 * Turns an upstream Flow of PageInfo<SolutionInfo> pages into a Flow of ApiResult.Success, passing
 * each page through SearchSolutionListApiResultCollector for wrapping. Nothing is filtered or
 * caught, so upstream errors propagate out of collect unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class  SearchSolutionListApiResultFlow(
    private val upstream: Flow<PageInfo<SolutionInfo>> // 上游 Flow
) : Flow<ApiResult.Success<PageInfo<SolutionInfo>>> { // 范型变换
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<SolutionInfo>>>) {
        upstream.collect(SearchSolutionListApiResultCollector(collector))
    }
}
