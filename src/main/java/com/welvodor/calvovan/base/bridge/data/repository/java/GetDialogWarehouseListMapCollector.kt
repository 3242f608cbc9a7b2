/*
 * Turns each warehouse page response into a WarehouseGroup by converting every remote item through
 * the repository's mapper. It then forwards the group downstream together with the selectLast
 * flag.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseGroup
import kotlinx.coroutines.flow.FlowCollector

internal class GetDialogWarehouseListMapCollector(
    private val downstream: FlowCollector<WarehouseGroup>,
    private val selectLast: Boolean,
    private val repository: JaWarehouseRepositoryImpl
) : FlowCollector<JaPageRes<JaWarehouseRes>> {
    override suspend fun emit(value: JaPageRes<JaWarehouseRes>) {
        // A null list yields an empty group instead of failing, and item order is kept.
        val mapVal = WarehouseGroup(value.list?.map {
            repository.jaWarehouseRemote2ModuleMap.map(it)
        } ?: emptyList(), selectLast)
        downstream.emit(mapVal)
    }
}
