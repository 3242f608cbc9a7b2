/*
 * Wraps every PageInfo<FansInfo> from upstream in ApiResult.Success before forwarding it, so this
 * collector only ever emits success results. Upstream exceptions are not turned into values here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import kotlinx.coroutines.flow.FlowCollector

/** Flow 操作符：粉丝列表 ApiResult 包装。 */
class FansListApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<PageInfo<FansInfo>>>,
) : FlowCollector<PageInfo<FansInfo>> {
    override suspend fun emit(value: PageInfo<FansInfo>) {
        collector.emit(ApiResult.Success(value))
    }
}
