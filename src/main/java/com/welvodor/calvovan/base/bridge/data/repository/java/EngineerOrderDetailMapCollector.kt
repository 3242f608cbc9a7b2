/*
 * Converts each upstream detail response into an EngineerOrderDetail through the repository's
 * mapper and forwards it downstream; EngineerOrderDetailMapFlow builds one of these for each
 * collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将工单详情响应映射为 EngineerOrderDetail
 * @param downstream FlowCollector<EngineerOrderDetail>
 * @param repository JaEngineerOrderRepositoryImpl
 * @constructor
 */
class EngineerOrderDetailMapCollector<T>(
    private val downstream: FlowCollector<EngineerOrderDetail>,
    private val repository: JaEngineerOrderRepositoryImpl
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a JaEngineerOrderDetailRes, or the cast throws ClassCastException
        // and the collection fails before mapping.
        val detail = (value as JaEngineerOrderDetailRes).let {
            repository.jaEngineerOrderDetailRemote2ModuleMapper.map(
                it
            )
        }
        downstream.emit(
            detail
        )
    }
}
