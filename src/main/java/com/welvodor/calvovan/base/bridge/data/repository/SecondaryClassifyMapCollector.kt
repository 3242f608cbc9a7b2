/*
 * Maps each emitted list of secondary classify responses to entities, writes them to the database,
 * then forwards the same entities downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryClassifyRes
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryClassifyMapCollector(
    private val downstream: FlowCollector<List<SecondaryClassifyEntity>>,
    private val repository: SelectionRepositoryImpl
) : FlowCollector<List<SecondaryClassifyRes>> {
    override suspend fun emit(value: List<SecondaryClassifyRes>) {
        val entities = value.map { res ->
            repository.secondaryClassify2LocalMapper.map(res)
        }
        // The insert runs before forwarding, so downstream only sees lists already written; if it
        // throws, nothing is emitted. An empty list still gets an insert call and an empty
        // emission.
        repository.db.secondaryClassifyDao().insertAll(*entities.toTypedArray())
        downstream.emit(entities)
    }
}
