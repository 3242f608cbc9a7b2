/*
 * Presents a flow of SerialTagResponse lists as a flow of Tag lists by collecting the upstream
 * through SerialTagMapCollector, which builds each Tag from id and attributeName.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerialTagFlow(
    private val upstream: Flow<List<SerialTagResponse>>
) : Flow<List<Tag>> {

    override suspend fun collect(
        collector: FlowCollector<List<Tag>>
    ) {
        upstream.collect(
            SerialTagMapCollector(collector)
        )
    }
}
