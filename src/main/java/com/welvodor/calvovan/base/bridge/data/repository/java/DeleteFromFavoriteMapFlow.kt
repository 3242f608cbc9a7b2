/*
 * Turns a String flow into a flow that emits the ids given at construction once for each upstream
 * emission, ignoring what that emission contains.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteFromFavoriteMapFlow(
    private val upstream: Flow<String>, private val ids: List<String>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        this.upstream.collect(DeleteFromFavoriteMapCollector(collector, this.ids))
    }
}
