/*
 * A Flow that maps each JaEngineerOrderOperateRes from upstream to an EngineerOrderStatusInfo.
 * Collecting it collects upstream once, wrapping the downstream collector in the Map1Collector,
 * which converts values with the repository's mapper; upstream exceptions pass straight through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class JaEngineerOrderRepositoryImplGotAcceptNotPassMsgMap1(
    private val upstream: Flow<JaEngineerOrderOperateRes>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : Flow<EngineerOrderStatusInfo> {
    override suspend fun collect(collector: FlowCollector<EngineerOrderStatusInfo>) {
        upstream.collect(JaEngineerOrderRepositoryImplGotAcceptNotPassMsgMap1Collector(collector, repository))
    }
}
