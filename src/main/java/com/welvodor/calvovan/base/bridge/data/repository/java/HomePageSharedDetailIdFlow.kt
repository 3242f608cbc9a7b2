/*
 * Turns a Flow<JaShareIdRes> into a Flow<String> of req ids by collecting upstream through
 * HomePageSharedDetailIdCollector; nothing runs until collect, and each collect restarts upstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePageSharedDetailIdFlow(
    private val upstream: Flow<JaShareIdRes>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            HomePageSharedDetailIdCollector(
                downstream = collector
            )
        )
    }
}
