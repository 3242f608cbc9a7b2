/*
 * Maps a Flow of NetworkResponse<IntroduceDetail> to a Flow of IntroduceHomeData. Each collect
 * call wraps the caller's collector in GetIntroduceDetailMapCollector, so failures it throws
 * surface from collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetIntroduceDetailMapFlow(
    private val upstream: Flow<NetworkResponse<IntroduceDetail>>
) : Flow<IntroduceHomeData> {

    override suspend fun collect(collector: FlowCollector<IntroduceHomeData>) {
        upstream.collect(GetIntroduceDetailMapCollector(collector))
    }
}
