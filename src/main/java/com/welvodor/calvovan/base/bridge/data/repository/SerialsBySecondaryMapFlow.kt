/*
 * Wraps an upstream flow of serial responses. Each list is mapped to local entities with the
 * repository's mapper, inserted into the serial table, then re-emitted. Because insertion finishes
 * before the emit, collectors only see rows that are already stored.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SerialsBySecondaryMapFlow(
    private val upstream: Flow<List<SerialResponse>>,
    private val repo: SelectionRepositoryImpl,
) : Flow<List<SerialEntity>> {

    override suspend fun collect(collector: FlowCollector<List<SerialEntity>>) {
        upstream.collect { list ->
            val locals = list.map {
                repo.serial2LocalMapper.map(it)
            }
            repo.db.serialDao().insertAll(*locals.toTypedArray())
            collector.emit(locals)
        }
    }
}
