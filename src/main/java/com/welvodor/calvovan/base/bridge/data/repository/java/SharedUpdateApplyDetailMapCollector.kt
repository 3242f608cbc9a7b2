/*
 * Downstream collector for the detail flow that converts each remote response to the module model.
 * It emits one SharedApplyInfo per JaSharedUpdateApplyRes it receives.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyDetailMapCollector(
    private val collector: FlowCollector<SharedApplyInfo>,
    private val repository: JaFenveNiaRepositoryImpl,
) : FlowCollector<JaSharedUpdateApplyRes> {
    override suspend fun emit(value: JaSharedUpdateApplyRes) {
        // Read from the repository on every emit rather than cached at construction, so the mapper
        // current at emit time is the one used.
        val mapper = repository.jaSharedApplyRemote2ModuleMapper
        collector.emit(mapper.map(value))
    }
}
