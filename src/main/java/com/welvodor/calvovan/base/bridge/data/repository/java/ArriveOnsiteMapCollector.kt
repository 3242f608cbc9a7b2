/*
 * Turns each operate response arriving from upstream into an order status model and forwards it
 * downstream, one value in and one value out, using the repository's status mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/** arriveOnsite 内联转换：map { mapper.map(statusInfo).copy(takeTime = acceptTime ?: "") } */
class ArriveOnsiteMapCollector(
    private val collector: FlowCollector<EngineerOrderStatusInfo>,
    private val repository: JaEngineerOrderRepositoryImpl
) : FlowCollector<JaEngineerOrderOperateRes> {
    override suspend fun emit(value: JaEngineerOrderOperateRes) {
        val statusInfo = repository.jaEngineerOrderStatusRemote2ModuleMapper
            .map(value.statusInfo)
            .copy(takeTime = value.acceptTime ?: "")
        collector.emit(statusInfo)
    }
}
