/*
 * Each collect call collects the upstream flow through a GetAllDomainMapCollector, which gets the
 * caller's collector and the repository. The repository is held only to pass on to that collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.DomainRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllDomainMapFlow(
    private val upstream: Flow<List<DomainRes>>,
    private val impl: SelectionRepositoryImpl
) : Flow<List<DomainRes>> {
    override suspend fun collect(collector: FlowCollector<List<DomainRes>>) {
        upstream.collect(GetAllDomainMapCollector(collector, impl))
    }
}
