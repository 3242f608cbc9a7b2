/*
 * Turns each JaFilterRes from upstream into one SelectionFilterGroup tagged with the stored
 * primaryId. Its children are mapped through the repository's secondary-filter mapper before the
 * group is emitted downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplFilterBySecondaryMapCollector(
    private val downstream: FlowCollector<
        com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup,
    >,
    private val primaryId: kotlin.String,
    private val repository: JaSelectionRepositoryImpl,
) : FlowCollector<
    com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes,
> {
    override suspend fun emit(value: JaFilterRes) {
        // A null childs list yields a group with an empty filter list instead of skipping the
        // emission, so downstream gets one group per response.
        val secondaryFilterList = value.childs?.map {
            repository.jaSecondaryFilterRemote2ModuleMapper.map(it)
        } ?: emptyList()
        val result = SelectionFilterGroup(
            primaryId,
            secondaryFilterList,
        )
        downstream.emit(result)
    }
}
