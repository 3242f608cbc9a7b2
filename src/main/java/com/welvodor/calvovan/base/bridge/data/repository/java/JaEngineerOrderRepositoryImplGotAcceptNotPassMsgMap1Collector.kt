/*
 * A collector adapter that converts each upstream JaEngineerOrderOperateRes and forwards it
 * downstream within the same suspend call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

class JaEngineerOrderRepositoryImplGotAcceptNotPassMsgMap1Collector(
    private val collector: FlowCollector<EngineerOrderStatusInfo>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : FlowCollector<JaEngineerOrderOperateRes> {
    override suspend fun emit(value: JaEngineerOrderOperateRes) {
        // Maps statusInfo through the repository's status mapper, then copies the result with
        // takeTime set to acceptTime. A null acceptTime becomes an empty string, so takeTime is
        // never null.
        val info: EngineerOrderStatusInfo = repository.jaEngineerOrderStatusRemote2ModuleMapper.map(value.statusInfo).let {
            val result: EngineerOrderStatusInfo = it.copy(takeTime = value.acceptTime ?: "")
            result
        }
        collector.emit(info)
    }
}
