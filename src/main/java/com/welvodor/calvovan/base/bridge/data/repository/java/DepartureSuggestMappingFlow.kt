/*
 * Builds a flow of DepartureSuggestInfo from a flow of JaDepartureSuggestRes by collecting the
 * upstream through DepartureSuggestMappingCollector with the given repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 返回值映射处理(res => model)-Flow
 *
 */
class DepartureSuggestMappingFlow(
    private val upstream: Flow<JaDepartureSuggestRes>,
    private val repository: JaEngineerOrderRepositoryImpl
) : Flow<DepartureSuggestInfo> {
    /**
     * Each call collects the upstream anew, and upstream or mapping exceptions reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<DepartureSuggestInfo>) {
        upstream.collect(DepartureSuggestMappingCollector(collector, repository))
    }
}
