/*
 * Takes each list of JaSerialRes from upstream and maps every item through the repository's
 * jaSerialRemote2ModuleMapper. Each mapped copy is stamped with the secondary id and filter. Then
 * one SerialProductGroup, keyed by primaryId, is emitted per incoming list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup

import kotlinx.coroutines.flow.FlowCollector

class SerialProductGroupCollector<T>(
    private val collector: FlowCollector<SerialProductGroup>,
    private val primaryId: String,
    private val repository: JaSelectionRepositoryImpl,
    private val secondaryId: String,
    private val filter: List<ThirdFilter>?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        value as List<JaSerialRes>
        val serialProductGroup = SerialProductGroup(
            primaryId,
            value.map {
                repository.jaSerialRemote2ModuleMapper.map(it).copy(
                    secondaryClassId = secondaryId,
                    filter = filter,
                )
            },
        )
        collector.emit(serialProductGroup)
    }
}
