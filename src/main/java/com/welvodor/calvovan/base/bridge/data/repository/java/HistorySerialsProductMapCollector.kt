/*
 * Forwards each upstream list of raw history products after mapping every element with the
 * repository's jaHistorySerialRemote2ModuleMapper. Order and size are kept.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import kotlinx.coroutines.flow.FlowCollector

class HistorySerialsProductMapCollector(
    private val collector: FlowCollector<List<HistorySerial>>,
    private val impl: JaSelectionRepositoryImpl
) : FlowCollector<List<JaHistorySerialsProductRes>> {

    override suspend fun emit(value: List<JaHistorySerialsProductRes>) {
        // An empty list maps to an empty list, so downstream still gets one emission.
        collector.emit(value.map { impl.jaHistorySerialRemote2ModuleMapper.map(it) })
    }
}
