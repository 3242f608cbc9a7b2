/*
 * Applies PrimaryClassifyMapCollector to the upstream flow. Each collect call collects the
 * upstream again, and every list it emits reaches the caller holding only entries whose status
 * matches impl.ENABLED.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryClassifyMapFlow(
    private val upstream: Flow<List<PrimaryClassifyRes>>,
    private val impl: SelectionRepositoryImpl
) : Flow<List<PrimaryClassifyRes>> {
    override suspend fun collect(collector: FlowCollector<List<PrimaryClassifyRes>>) {
        upstream.collect(PrimaryClassifyMapCollector(collector, impl))
    }
}
