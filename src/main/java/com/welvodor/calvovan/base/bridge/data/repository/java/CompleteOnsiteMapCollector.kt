/*
 * Converts each upstream item into EngineerOrderStatusInfo and forwards it to the downstream
 * collector, one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

class CompleteOnsiteMapCollector<T>(
    private val downstream: FlowCollector<EngineerOrderStatusInfo>,
    private val repository: JaEngineerOrderRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The item is cast to JaEngineerOrderOperateRes and its statusInfo is mapped; takeTime is
        // set to acceptTime, or to an empty string when acceptTime is null.
        return this.downstream.emit(value = (repository.jaEngineerOrderStatusRemote2ModuleMapper.map((value as JaEngineerOrderOperateRes).statusInfo).copy(takeTime = value.acceptTime ?: "")))
    }
}
