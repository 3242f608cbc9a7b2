/*
 * Replaces every upstream value with the fixed ids list, so the same list is emitted once for each
 * upstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

class DeleteFromFavoriteMapCollector<T>(private val collector: FlowCollector<List<String>>, private val ids: List<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ids)
    }
}
