/*
 * A cold flow that maps JaDomainRes values to RootClassify lists by collecting the upstream
 * through the matching map collector, which uses the repository's mappers.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplPrimaryClassifyMapFlow(
    private val upstream: Flow<JaDomainRes>,
    private val repository: JaSelectionRepositoryImpl
) : Flow<List<RootClassify>> {
    override suspend fun collect(collector: FlowCollector<List<RootClassify>>) {
        // Each collect call wraps the downstream collector in a new map collector, so repeated
        // collection maps every response again.
        upstream.collect(JaSelectionRepositoryImplPrimaryClassifyMapCollector(collector, repository))
    }
}
