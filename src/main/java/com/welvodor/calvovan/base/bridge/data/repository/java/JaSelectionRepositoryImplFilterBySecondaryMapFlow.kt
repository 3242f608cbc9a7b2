/*
 * Wraps a JaFilterRes flow so that collecting it yields SelectionFilterGroup values. The mapping
 * itself runs in the map collector, which this flow builds with the stored primaryId and
 * repository on each collect call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplFilterBySecondaryMapFlow(
    private val upstream: Flow<JaFilterRes>,
    private val primaryId: kotlin.String,
    private val repository: JaSelectionRepositoryImpl,
) : Flow<SelectionFilterGroup> {
    /**
     * Suspends until upstream completes, and upstream exceptions reach the caller uncaught.
     */
    override suspend fun collect(collector: FlowCollector<SelectionFilterGroup>) {
        upstream.collect(
            JaSelectionRepositoryImplFilterBySecondaryMapCollector(
                downstream = collector,
                primaryId = primaryId,
                repository = repository,
            ),
        )
    }
}
