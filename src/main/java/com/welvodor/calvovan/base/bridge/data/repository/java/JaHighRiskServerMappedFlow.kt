/*
 * Converts each upstream list of JaHighRiskRes into HighRiskServer models, element by element in
 * order, through the repository's jaHighRiskServerRemote2ModuleMapper. An empty list maps to an
 * empty list and is still emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 映射到 Module Model */
class JaHighRiskServerMappedFlow(
    private val upstream: Flow<List<JaHighRiskRes>>,
    private val repository: JaServerOrderRepositoryImpl
) : Flow<List<HighRiskServer>> {
    override suspend fun collect(collector: FlowCollector<List<HighRiskServer>>) {
        upstream.collect { raw ->
            collector.emit(raw.map { repository.jaHighRiskServerRemote2ModuleMapper.map(it) })
        }
    }
}
