/*
 * Collector that pairs each incoming entity list with a fixed primaryId and forwards one
 * SelectionAndMoreFilter per list.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.module.selection.SelectionAndMoreFilter
import kotlinx.coroutines.flow.FlowCollector

class FilterBySecondarySelectionCollector(
    private val downstream: FlowCollector<SelectionAndMoreFilter>,
    private val repository: SelectionRepositoryImpl,
    private val primaryId: String
) : FlowCollector<List<SelectionFilterEntity>> {

    override suspend fun emit(value: List<SelectionFilterEntity>) {
        // The combining is done by repository.makeSelectionAndMoreFilter, and primaryId stays the
        // same for the whole life of this collector.
        val selectionAndMoreFilter = repository.makeSelectionAndMoreFilter(
            primaryId,
            value
        )
        downstream.emit(selectionAndMoreFilter)
    }

}
