/*
 * Collector that ignores each upstream value and instead emits the classIds of every request
 * entry, in request order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import kotlinx.coroutines.flow.FlowCollector

class AddInterestedIndustryMapCollector<T>(
    private val downstream: FlowCollector<List<String>>,
    private val req: List<JaInterestedContentReq>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // For example, two request entries yield a two-element list.
        downstream.emit(req.map(JaInterestedContentReq::classIds))
    }
}
