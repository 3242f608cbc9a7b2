/*
 * Adapts a Flow of IntroduceHomeData into a Flow of ApiResult.Success by collecting upstream
 * through GetIntroduceDetailApiResultCollector; each collect call collects upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetIntroduceDetailApiResultFlow(
    private val upstream: Flow<IntroduceHomeData>
) : Flow<ApiResult.Success<IntroduceHomeData>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<IntroduceHomeData>>) {
        upstream.collect(GetIntroduceDetailApiResultCollector(collector))
    }
}
