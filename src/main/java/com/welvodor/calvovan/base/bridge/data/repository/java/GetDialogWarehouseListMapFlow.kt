/*
 * Lazily maps a flow of warehouse page responses into warehouse groups. Each collect call
 * subscribes to the source anew with a fresh mapping collector carrying selectLast and the
 * repository whose mapper converts items.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetDialogWarehouseListMapFlow(
    private val source: Flow<JaPageRes<JaWarehouseRes>>,
    private val selectLast: Boolean,
    private val repository: JaWarehouseRepositoryImpl
) : Flow<WarehouseGroup> {
    /**
     * Mapping happens inside the source's collection, so mapper exceptions propagate to this
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<WarehouseGroup>) =
        source.collect(GetDialogWarehouseListMapCollector(collector, selectLast, repository))
}
