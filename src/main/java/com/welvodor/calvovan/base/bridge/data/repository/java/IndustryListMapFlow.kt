/*
 * Each collect call collects the upstream string-list flow through a new IndustryListMapCollector,
 * so collectors receive AttributeModule lists. No work happens before collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 行业：List<AttributeModule>
 */
class IndustryListMapFlow(
    private val upstream: Flow<List<String>>
) : Flow<List<AttributeModule>> {
    override suspend fun collect(collector: FlowCollector<List<AttributeModule>>) {
        // Upstream errors and cancellation reach the caller of collect unchanged.
        upstream.collect(IndustryListMapCollector(collector))
    }
}
