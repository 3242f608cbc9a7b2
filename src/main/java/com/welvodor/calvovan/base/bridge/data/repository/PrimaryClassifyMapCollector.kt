/*
 * Forwards each upstream list downstream, keeping only the entries whose status equals
 * impl.ENABLED, in their original order. A list that ends up empty is still emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes

import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryClassifyMapCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassifyRes>>,
    private val impl: SelectionRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as List<PrimaryClassifyRes>).filter { it.status == impl.ENABLED })
    }
}
