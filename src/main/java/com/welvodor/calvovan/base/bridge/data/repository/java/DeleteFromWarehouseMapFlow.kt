/*
 * Collecting this flow collects the source and emits the constructor's ids once for each source
 * value, null values included, through DeleteFromWarehouseMapCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFromWarehouseMapFlow(
    private val source: Flow<String?>,
    private val ids: List<String>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(DeleteFromWarehouseMapCollector(collector, ids))
    }
}
