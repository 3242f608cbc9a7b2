/*
 * Maps a flow of JaCommunityRes into a flow of CommunityInfo. Nothing runs until collect is
 * called. collect then wraps the caller's collector in CommunityInfoMapCollector and collects the
 * source through it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityInfoMapFlow(private val source: Flow<JaCommunityRes>, private val impl: JaUserRepositoryImpl) : Flow<CommunityInfo> {
    override suspend fun collect(collector: FlowCollector<CommunityInfo>) {
        val wrappedCollector: FlowCollector<JaCommunityRes> =
            CommunityInfoMapCollector<JaCommunityRes>(
                collector,
                impl
            )
        // Suspends until the source completes, and errors from the source or from the mapper
        // propagate to whoever called collect.
        source.collect(wrappedCollector)
    }
}
