/*
 * Receives each raw filter response and maps its children to SecondaryFilter models with the
 * repository's mapper. It then forwards the resulting list downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlowMapperCollector(
    private val downstream: FlowCollector<List<SecondaryFilter>>,
    private val repository: JaSelectionRepositoryImpl,
) : FlowCollector<JaFilterRes> {
    override suspend fun emit(value: JaFilterRes) {
        // Null childs yields an empty list rather than a skipped emission, so downstream gets
        // exactly one list per response.
        val result = value.childs?.map { repository.jaSecondaryFilterRemote2ModuleMapper.map(it) }
            .orEmpty()
        downstream.emit(result)
    }
}
