/*
 * Adapts the raw config index response flow into a Flow of ServeHomeData. Each collect wraps the
 * caller's collector in ConfigIndexMapCollector and collects the upstream through it, so
 * exceptions thrown while mapping end the collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.bridge.module.serve.ServeHomeData
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigIndexMapFlow constructor(
    private val upstream: Flow<NetworkResponse<List<ConfigIndexData>>>,
) : Flow<ServeHomeData> {

    override suspend fun collect(collector: FlowCollector<ServeHomeData>) {
        upstream.collect(ConfigIndexMapCollector(collector))
    }
}
