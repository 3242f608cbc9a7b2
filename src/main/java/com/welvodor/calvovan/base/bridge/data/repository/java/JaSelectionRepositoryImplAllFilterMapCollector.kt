/*
 * Turns each filter response from an upstream flow into a MoreFilterGroup tagged with the fixed
 * primaryId and passes it on, one group per response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.MoreFilterGroup
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplAllFilterMapCollector(
    private val downstream: FlowCollector<MoreFilterGroup>,
    private val primaryId: String,
    private val repository: JaSelectionRepositoryImpl
) : FlowCollector<JaFilterRes> {
    override suspend fun emit(value: JaFilterRes) {
        downstream.emit(
            MoreFilterGroup(
                primaryId,
                value.childs?.let { repository.makeMoreSelectionList(it) }
                    ?: emptyList()
            )
        )
    }
}
