/*
 * Sits between the raw reject-order response flow and the status-info flow. Each response is
 * mapped on its own and emitted once, and a mapper exception propagates to whoever collects the
 * flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each response to the module status model and fills takeTime from the response acceptTime.
 */
internal class RejectOrderMapCollector(
    private val downstream: FlowCollector<EngineerOrderStatusInfo>,
    private val repository: JaEngineerOrderRepositoryImpl
) : FlowCollector<JaEngineerOrderOperateRes> {
    override suspend fun emit(value: JaEngineerOrderOperateRes) {
        val domain = repository.jaEngineerOrderStatusRemote2ModuleMapper.map(value.statusInfo)
        // A null acceptTime becomes an empty takeTime, so takeTime is never null here.
        downstream.emit(
            domain.copy(takeTime = value.acceptTime ?: "")
        )
    }
}
