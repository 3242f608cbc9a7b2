/*
 * A cold flow that turns a JaFilterRes stream into MoreFilterGroup values by collecting the
 * upstream through the matching map collector, and nothing runs until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.MoreFilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplAllFilterMapFlow(
    private val upstream: Flow<JaFilterRes>,
    private val primaryId: String,
    private val repository: JaSelectionRepositoryImpl
) : Flow<MoreFilterGroup> {
    override suspend fun collect(collector: FlowCollector<MoreFilterGroup>) {
        // Each collect call makes a new collector, so every collection maps afresh with the same
        // primaryId and repository.
        upstream.collect(JaSelectionRepositoryImplAllFilterMapCollector(collector, primaryId, repository))
    }
}
