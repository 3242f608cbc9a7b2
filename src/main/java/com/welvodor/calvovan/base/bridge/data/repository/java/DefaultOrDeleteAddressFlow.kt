/*
 * Presents any flow as a flow of strings; each collection runs the source and converts every
 * element through DefaultOrDeleteAddressCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultOrDeleteAddressFlow<T : Any>(
    private val source: Flow<T>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val cast = source as Flow<Any>
        cast.collect(DefaultOrDeleteAddressCollector(collector))
    }
}
