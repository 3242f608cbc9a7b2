/*
 * Turns a flow of JaSerialRes lists into a flow of SerialProductGroup by collecting upstream
 * through SerialProductGroupCollector. That collector emits one group per list. primaryId,
 * secondaryId, filter and the repository are only passed through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerialProductGroupFlow(
    private val upstream: Flow<List<JaSerialRes>>,
    private val primaryId: String,
    private val repository: JaSelectionRepositoryImpl,
    private val secondaryId: String,
    private val filter: List<ThirdFilter>?,
) : Flow<SerialProductGroup> {
    override suspend fun collect(collector: FlowCollector<SerialProductGroup>) {
        // Each collect starts a fresh upstream collection. For example, when upstream is
        // SerialProductByFilterFlow, each collect makes a new network request.
        upstream.collect(
            collector = SerialProductGroupCollector(
                collector = collector,
                primaryId = primaryId,
                repository = repository,
                secondaryId = secondaryId,
                filter = filter,
            )
        )
    }
}
