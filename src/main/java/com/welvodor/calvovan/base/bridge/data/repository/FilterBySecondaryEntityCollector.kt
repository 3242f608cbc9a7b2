/*
 * Converts each network list of secondary filters into local entities, stores them in the
 * database, and then passes the same entities on.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryFilterRes
import kotlinx.coroutines.flow.FlowCollector

class FilterBySecondaryEntityCollector(
    private val downstream: FlowCollector<List<SelectionFilterEntity>>,
    private val repository: SelectionRepositoryImpl
): FlowCollector<List<SecondaryFilterRes>> {

    /**
     * The insert finishes before downstream.emit, so if insertAll throws nothing is emitted; an
     * empty input list still calls insertAll with no arguments and then emits an empty list.
     */
    override suspend fun emit(value: List<SecondaryFilterRes>) {
        val entities: List<SelectionFilterEntity> =
            value.map { repository.filter2LocalMapper.map(it) }

        // 持久化
        repository.db.filterDao().insertAll(*entities.toTypedArray())

        // 然后发射
        downstream.emit(entities)

    }

}
