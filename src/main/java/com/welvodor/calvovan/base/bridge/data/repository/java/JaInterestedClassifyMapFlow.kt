/*
 * Wraps an upstream flow so that every item passes through JaInterestedClassifyMapCollector and
 * arrives downstream as a RootClassify list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the upstream domain responses to classify lists.
 */
internal class JaInterestedClassifyMapFlow<T>(
    private val upstream: Flow<T>,
    private val repository: JaInterestCollectedRepositoryImpl
) : Flow<List<RootClassify?>?> {
    override suspend fun collect(collector: FlowCollector<List<RootClassify?>?>) {
        // Upstream is re-collected on each collect call, with a new mapping collector per
        // collection.
        upstream.collect(JaInterestedClassifyMapCollector(collector, repository))
    }
}
