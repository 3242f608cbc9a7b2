/*
 * Maps each operate response's statusInfo to EngineerOrderStatusInfo with the repository's status
 * mapper, sets takeTime from acceptTime, and forwards the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 去上门
 * @property downstream FlowCollector<EngineerOrderStatusInfo>
 * @property repository JaEngineerOrderRepositoryImpl
 * @constructor
 */
class GoToOnsiteMapCollector<T>(
    private val downstream: FlowCollector<EngineerOrderStatusInfo>,
    private val repository: JaEngineerOrderRepositoryImpl
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be JaEngineerOrderOperateRes, or the cast throws ClassCastException.
        val total = (value as JaEngineerOrderOperateRes).let {
            // A null acceptTime becomes an empty takeTime, replacing whatever the mapper set.
            repository.jaEngineerOrderStatusRemote2ModuleMapper.map(
                it.statusInfo
            ).copy(
                takeTime = it.acceptTime ?: ""
            )
        }

        downstream.emit(
            total
        )
    }
}
