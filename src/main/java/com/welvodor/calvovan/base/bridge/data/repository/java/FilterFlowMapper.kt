/*
 * Presents a flow of raw filter responses as a flow of SecondaryFilter lists. No mapping happens
 * until the flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对筛选分类 [Flow] 做映射（映射在 [collect] 时完成）。
 */
internal class FilterFlowMapper(
    private val source: Flow<JaFilterRes>,
    private val repository: JaSelectionRepositoryImpl,
) : Flow<List<SecondaryFilter>> {
    /**
     * Each collection builds a fresh mapping collector and collects the source again, so every
     * collector triggers its own upstream run.
     */
    override suspend fun collect(collector: FlowCollector<List<SecondaryFilter>>) {
        val mapperCollector = FilterFlowMapperCollector(collector, repository)
        source.collect(mapperCollector)
    }
}
