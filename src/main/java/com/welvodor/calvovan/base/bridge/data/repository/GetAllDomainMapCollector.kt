/*
 * Filters each emitted domain list down to entries whose status equals impl.ENABLED and passes the
 * result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.DomainRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取所有专业领域，只保留已启用的领域
 */
internal class GetAllDomainMapCollector<T>(
    private val downstream: FlowCollector<List<DomainRes>>,
    private val impl: SelectionRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // filter builds a new list and leaves the received one unchanged, and an empty result is
        // still emitted.
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as MutableList<DomainRes>).filter { it.status == impl.ENABLED })
    }

}
