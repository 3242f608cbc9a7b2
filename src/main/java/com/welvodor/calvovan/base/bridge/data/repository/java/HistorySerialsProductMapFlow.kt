/*
 * Wraps a raw history-product flow so that collecting it yields List<HistorySerial>. Collection
 * happens through a HistorySerialsProductMapCollector placed around the downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistorySerialsProductMapFlow(
    private val upstream: Flow<List<JaHistorySerialsProductRes>>,
    private val impl: JaSelectionRepositoryImpl
) : Flow<List<HistorySerial>> {

    override suspend fun collect(collector: FlowCollector<List<HistorySerial>>) {
        // A fresh mapping collector is built for each collect call, and upstream is collected once
        // per call.
        val mappedCollector = HistorySerialsProductMapCollector(collector, impl)
        upstream.collect(mappedCollector)
    }
}
