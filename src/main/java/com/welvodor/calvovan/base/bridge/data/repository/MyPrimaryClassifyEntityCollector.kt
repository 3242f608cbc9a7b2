/*
 * Turns each emitted list of remote classify responses into PrimaryClassifyEntity objects with the
 * repository's classify2LocalMapper, stores them through primaryClassifyDao().insertAll, and only
 * then forwards them downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyRes
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyEntityCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassifyEntity>>,
    private val repository: SelectionRepositoryImpl
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        // The cast is unchecked because T is erased, so a wrong element type fails only when the
        // mapper reads an element.
        val list = (value as List<MyPrimaryClassifyRes>).map {
            repository.classify2LocalMapper.map(it)
        }
        // Insertion comes before the downstream emit, so a failing insert stops that list from
        // reaching subscribers.
        repository.db.primaryClassifyDao().insertAll(*list.toTypedArray())
        downstream.emit(list)
    }
}
