/*
 * Relays the repository's shared pack list for packagingId to the collector and sets the list
 * model's loading flag around collection.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<ApiResult<PackGroup>>.sharedPackListFlow(
    listModel: ListViewModel,
    model: WarehousePackViewModel,
    packagingId: String
) {
    // The cast is unchecked, so element types are not verified here.
    @Suppress("UNCHECKED_CAST")
    val flow = model.repository.getSharedPackList(packagingId) as Flow<ApiResult<PackGroup>>
    emitAll(
        flow.onStart {
            listModel.setLoading(true)
            listModel.postStatus(10)
        }.onCompletion { listModel.setLoading(false) }
    )
}
