/*
 * Maps each emitted list of stored PrimaryClassifyEntity objects to PrimaryClassify models with
 * the repository's classify2ModuleMapper and forwards the new list downstream, without touching
 * the database.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector

class PrimaryClassifyModuleCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassify>>,
    private val repository: SelectionRepositoryImpl
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        // The cast is unchecked; the elements must be PrimaryClassifyEntity for the mapper call to
        // succeed.
        val list = (value as List<PrimaryClassifyEntity>).map {
            repository.classify2ModuleMapper.map(it)
        }
        downstream.emit(list)
    }
}
