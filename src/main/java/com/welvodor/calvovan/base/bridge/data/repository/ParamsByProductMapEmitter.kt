/*
 * Collector that ParamsByProductMap uses to convert each upstream ProductParamsRes list and
 * re-emit it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.ProductParamsRes
import com.welvodor.calvovan.base.bridge.module.selection.ProductParams
import kotlinx.coroutines.flow.FlowCollector

internal class ParamsByProductMapEmitter(
    private val downstream: FlowCollector<List<ProductParams>>,
) : FlowCollector<List<ProductParamsRes>> {
    override suspend fun emit(value: List<ProductParamsRes>) {
        // Keeps the order and copies only id, parentId and attributeName into each ProductParams.
        // An empty input is still emitted as an empty list.
        val list = value.map {
            ProductParams(
                it.id, it.parentId, it.attributeName
            )
        }
        downstream.emit(list)
    }
}
