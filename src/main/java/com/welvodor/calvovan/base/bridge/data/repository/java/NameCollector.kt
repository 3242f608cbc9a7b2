/*
 * Lets a String collector receive from a flow of any element type. It emits once per upstream
 * value, and each emit suspends until downstream returns.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import kotlinx.coroutines.flow.FlowCollector

internal class NameCollector<T>(
    private val collector: FlowCollector<String>,
    private val req: JaWarehouseUpdateReq,
) : FlowCollector<T> {
    // Replaces each upstream value with the request's name
    override suspend fun emit(value: T) {
        collector.emit(req.name)
    }
}
