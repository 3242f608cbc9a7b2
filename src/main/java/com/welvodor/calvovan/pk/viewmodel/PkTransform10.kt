/*
 * Turns an untyped source flow into a String flow: each collect call wraps the downstream
 * collector and the view model in a new PkTransform10Collector and hands it to the source.
 */
package com.welvodor.calvovan.pk.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PkTransform10(
    private val source: Flow<*>,
    private val model: PkViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PkTransform10Collector(collector, model))
    }

}
