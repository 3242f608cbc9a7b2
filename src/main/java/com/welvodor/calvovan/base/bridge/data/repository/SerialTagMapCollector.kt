/*
 * Receives SerialTagResponse lists and emits them downstream as Tag lists, copying id and
 * attributeName for each element.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import kotlinx.coroutines.flow.FlowCollector

class SerialTagMapCollector<T>(
    private val downstream: FlowCollector<List<Tag>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast checks only that the value is a List; element types are checked as map reads
        // each response.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<SerialTagResponse>
        downstream.emit(list.map { response -> Tag(response.id, response.attributeName) })
    }
}
