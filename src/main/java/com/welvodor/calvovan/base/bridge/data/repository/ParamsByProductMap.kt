/*
 * Maps a flow of ProductParamsRes lists to ProductParams lists without buffering. Each collect
 * runs the upstream once, and ParamsByProductMapEmitter converts every list and forwards it to the
 * given collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.ProductParamsRes
import com.welvodor.calvovan.base.bridge.module.selection.ProductParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParamsByProductMap(
    private val upstream: Flow<List<ProductParamsRes>>,
) : Flow<List<ProductParams>> {

    override suspend fun collect(collector: FlowCollector<List<ProductParams>>) {
        upstream.collect(ParamsByProductMapEmitter(collector))
    }
}
