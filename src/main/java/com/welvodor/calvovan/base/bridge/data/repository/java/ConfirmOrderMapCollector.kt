/*
 * Maps each upstream item to EngineerOrderStatusInfo and forwards it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOrderMapCollector<T>(
    private val downstream: FlowCollector<EngineerOrderStatusInfo>,
    private val repository: JaEngineerOrderRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-JaEngineerOrderOperateRes item throws ClassCastException here; otherwise
        // statusInfo is mapped, and takeTime becomes acceptTime, or an empty string when
        // acceptTime is null.
        return this.downstream.emit(value = (repository.jaEngineerOrderStatusRemote2ModuleMapper.map((value as JaEngineerOrderOperateRes).statusInfo).copy(takeTime = value.acceptTime ?: "")))
    }
}
