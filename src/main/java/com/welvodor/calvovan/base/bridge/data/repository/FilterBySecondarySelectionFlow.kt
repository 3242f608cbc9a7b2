/*
 * Flow stage that turns entity lists into SelectionAndMoreFilter values for one primaryId; its
 * input type matches FilterBySecondaryEntityFlow's output, and its output matches
 * FilterBySecondaryApiResultFlow's input.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.module.selection.SelectionAndMoreFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterBySecondarySelectionFlow(
    private val upstream: Flow<List<SelectionFilterEntity>>,
    private val repository: SelectionRepositoryImpl,
    private val primaryId: String
): Flow<SelectionAndMoreFilter> {

    /**
     * Each collection creates a new collector with the same primaryId, and errors from the
     * upstream pass straight through.
     */
    override suspend fun collect(collector: FlowCollector<SelectionAndMoreFilter>) {
        upstream.collect(
            FilterBySecondarySelectionCollector(
                collector,
                repository,
                primaryId
            )
        )
    }

}
