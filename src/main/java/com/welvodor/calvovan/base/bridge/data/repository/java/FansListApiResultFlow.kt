/*
 * Exposes a paged fans flow as a flow of ApiResult.Success by routing each collect through
 * FansListApiResultCollector. Values pass one-to-one and in order, and upstream starts only when a
 * downstream collector subscribes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow 操作符：粉丝列表 ApiResult 包装。 */
class FansListApiResultFlow(
    private val upstream: Flow<PageInfo<FansInfo>>,
) : Flow<ApiResult.Success<PageInfo<FansInfo>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<FansInfo>>>) {
        upstream.collect(FansListApiResultCollector(collector))
    }
}
