/*
 * Forwards each received value downstream as its toString() text, so any result type becomes a
 * String.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

class DefaultOrDeleteAddressCollector<T : Any>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value.toString())
    }
}
