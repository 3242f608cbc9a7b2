/*
 * Maps a flow of raw red-dot responses to boolean pairs by collecting upstream through
 * HasStatementRedDotMapCollector. Nothing runs until collect is called, and each collect runs
 * upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementRedDotRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将对账红点原始响应映射为业务层使用的布尔值结果。
 */
class HasStatementRedDotMapFlow(
    private val upstream: Flow<JaStatementRedDotRes>,
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(HasStatementRedDotMapCollector(collector))
    }
}
