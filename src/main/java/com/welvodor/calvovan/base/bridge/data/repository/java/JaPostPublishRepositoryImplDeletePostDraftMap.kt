package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream, so the upstream work repeats for every collector.
 * It emits one Int per upstream string.
 */
internal class JaPostPublishRepositoryImplDeletePostDraftMap(private val
                                                            upstream: Flow<String>,
                                                            private val deletePair: Pair<Int, String>) : Flow<Int> {
    override suspend fun collect(flowCollector: FlowCollector<Int>) {
        upstream.collect(JaPostPublishRepositoryImplDeletePostDraftMapCollector(flowCollector, deletePair))
    }
}
