/*
 * Converts each upstream value to a String with toString. It emits one String per value and lets
 * upstream exceptions pass through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveOrUpdateAddressMapFlow(private val upstream: Flow<Any>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { value ->
            collector.emit(value.toString())
        }
    }
}
