/*
 * Maps a flow of publish responses to a flow of file URL strings, one per response, by collecting
 * the upstream through the URL collector when collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportPublishRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaReportPublishRepositoryImplPublishReportUrlFlow(
    private val upstream: Flow<JaReportPublishRes>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        val downstream = JaReportPublishRepositoryImplPublishReportUrlFlowCollector<JaReportPublishRes>(collector)
        upstream.collect(downstream)
    }
}
