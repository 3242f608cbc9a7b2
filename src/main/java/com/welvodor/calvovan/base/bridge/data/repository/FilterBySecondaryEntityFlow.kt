/*
 * Flow stage whose collect only connects the upstream to a FilterBySecondaryEntityCollector; its
 * input type matches what filterBySecondaryFlow returns.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryFilterRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [SecondaryFilterRes]转换为[SelectionFilterEntity]
 *
 * 持久化[SelectionFilterEntity]并发射新值
 */
class FilterBySecondaryEntityFlow(
    private val upstream: Flow<List<SecondaryFilterRes>>,
    private val repository: SelectionRepositoryImpl
) : Flow<List<SelectionFilterEntity>> {
    /**
     * A new collector is built for each collection, so every collect runs the upstream again and
     * repeats the database insert.
     */
    override suspend fun collect(collector: FlowCollector<List<SelectionFilterEntity>>) {
        upstream.collect(FilterBySecondaryEntityCollector(collector, repository))
    }
}
