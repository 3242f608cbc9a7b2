/*
 * Converts each emitted list of SecondaryClassifyEntity into a list of SecondaryClassify with the
 * repository's mapper and passes it to the wrapped collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import kotlinx.coroutines.flow.FlowCollector

class SecondaryClassifyCollector<T>(
    private val downstream: FlowCollector<List<SecondaryClassify>>,
    private val repository: SelectionRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast checks only that the value is a List; each element's type is checked when map
        // hands it to the mapper.
        @Suppress("UNCHECKED_CAST")
        val classifies = value as List<SecondaryClassifyEntity>
        downstream.emit(classifies.map { repository.secondaryClassify2ModuleMapper.map(it) })
    }
}
