/*
 * Flow that maps a star-status response flow to StarResult by collecting the upstream through
 * StarUserMapCollector, tagging every result with the same position supplied when the flow was
 * built.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StarUserMapFlow(
    private val upstream: Flow<JaStarStatusRes>,
    private val position: Int
) : Flow<StarResult> {
    override suspend fun collect(collector: FlowCollector<StarResult>) {
        upstream.collect(StarUserMapCollector(collector, position))
    }
}
