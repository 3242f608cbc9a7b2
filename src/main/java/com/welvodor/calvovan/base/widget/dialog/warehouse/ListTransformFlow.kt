/*
 * Lets a PackGroup flow builder draw from a flow of ApiResult values, routing each one through
 * ListTransformCollector so the model is updated and only successes reach this collector.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PackGroup>.transformListResults(
    source: Flow<ApiResult<PackGroup>>,
    model: ListViewModel
) {
    source.collect(ListTransformCollector(this, model))
}
