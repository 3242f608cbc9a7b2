/*
 * Adapts a Flow of SwitchAreaData into a Flow of ApiResult.Success by wrapping the downstream
 * collector in ApiResultSuccessCollector and collecting upstream through it. Nothing upstream runs
 * until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.SwitchAreaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 将上游 Flow 包装为 ApiResult.Success 的 Flow
internal class SwitchAreaApiResultFlow(
    private val upstream: Flow<SwitchAreaData>
) : Flow<ApiResult.Success<SwitchAreaData>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<SwitchAreaData>>) {
        // 使用包装器收集
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
