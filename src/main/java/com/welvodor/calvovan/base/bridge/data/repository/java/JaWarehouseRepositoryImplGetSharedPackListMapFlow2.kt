/*
 * Builds one PackGroup from each JaPackPageRes and emits it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import kotlinx.coroutines.flow.FlowCollector

class JaWarehouseRepositoryImplGetSharedPackListMapFlow2<T> (
    private val downstream: FlowCollector<PackGroup>,
    private val repository: JaWarehouseRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the upstream value is not a JaPackPageRes.
        val r = value as JaPackPageRes
        // A null list becomes an empty list, so the group always gets a list. The info is mapped
        // as received.
        val group = PackGroup(
            r.list?.map { repository.jaPackRemote2ModuleMap.map(it) } ?: emptyList(),
            repository.jaWarehouseRemote2ModuleMap.map(r.info)
        )
        downstream.emit(group)
    }
}
