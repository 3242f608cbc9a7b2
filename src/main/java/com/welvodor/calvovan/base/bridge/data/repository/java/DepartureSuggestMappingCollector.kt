/*
 * Converts each JaDepartureSuggestRes into DepartureSuggestInfo with the repository's
 * jaDepartureSuggestRemote2ModuleMapper, forwarding exactly one output per input to the downstream
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 返回值映射处理(res => model)-Collector
 *
 */
class DepartureSuggestMappingCollector(
    private val downstream: FlowCollector<DepartureSuggestInfo>,
    private val repository: JaEngineerOrderRepositoryImpl
) : FlowCollector<JaDepartureSuggestRes> {
    /**
     * The mapper is looked up on the repository at each emit rather than captured when the
     * collector is built.
     */
    override suspend fun emit(value: JaDepartureSuggestRes) {
        downstream.emit(
            repository.jaDepartureSuggestRemote2ModuleMapper.map(value)
        )
    }
}
