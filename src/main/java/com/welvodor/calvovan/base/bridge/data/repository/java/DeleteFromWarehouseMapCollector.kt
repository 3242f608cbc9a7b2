package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

/**
 * One list of ids is emitted per upstream value, including null ones.
 */
internal class DeleteFromWarehouseMapCollector<T>(
    private val downstream: FlowCollector<List<String>>,
    private val ids: List<String>,
) : FlowCollector<T> {
    // The upstream value is ignored; the requested ids are passed on instead
    override suspend fun emit(data: T) {
        downstream.emit(ids)
    }
}
