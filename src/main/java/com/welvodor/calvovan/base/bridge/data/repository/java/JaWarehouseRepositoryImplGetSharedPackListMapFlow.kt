/*
 * Maps an upstream Flow of JaPackPageRes into a Flow of PackGroup. Collecting it collects the
 * upstream through a Flow2 collector, which builds one group per page with the repository's
 * mappers.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaWarehouseRepositoryImplGetSharedPackListMapFlow(
    private val upstream: Flow<JaPackPageRes>,
    private val repository: JaWarehouseRepositoryImpl
) : Flow<PackGroup> {
    override suspend fun collect(collector: FlowCollector<PackGroup>) {
        upstream.collect(JaWarehouseRepositoryImplGetSharedPackListMapFlow2(collector, repository))
    }
}
