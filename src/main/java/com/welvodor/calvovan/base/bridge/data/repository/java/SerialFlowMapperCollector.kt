/*
 * Maps each emitted raw serial list item by item. It stamps every resulting Serial with the
 * secondary id and filter given at construction, then forwards the list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import kotlinx.coroutines.flow.FlowCollector

internal class SerialFlowMapperCollector(
    private val downstream: FlowCollector<List<Serial>>,
    private val repository: JaSelectionRepositoryImpl,
    private val secondaryId: String,
    private val filter: List<ThirdFilter>?,
) : FlowCollector<List<JaSerialRes>> {
    override suspend fun emit(value: List<JaSerialRes>) {
        // copy overwrites whatever secondaryClassId and filter the mapper produced, so the values
        // held here always win, and a null filter is written as null. An empty input list is still
        // forwarded as an empty list.
        val result = value.map { res ->
            repository.jaSerialRemote2ModuleMapper.map(res)
                .copy(
                    secondaryClassId = secondaryId,
                    filter = filter,
                )
        }
        downstream.emit(result)
    }
}
