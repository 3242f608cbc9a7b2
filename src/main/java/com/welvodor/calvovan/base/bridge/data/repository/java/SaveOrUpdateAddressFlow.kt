/*
 * Collecting this flow collects upstream again each time, handing it the caller's collector
 * wrapped in SaveOrUpdateAddressCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveOrUpdateAddressFlow(
    val upstream: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(SaveOrUpdateAddressCollector(collector))
}
