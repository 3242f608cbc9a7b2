/*
 * Lazily maps a flow of raw tab lists to a flow of SolutionTypeEntity lists. Each collect starts
 * one upstream collection through a JaSolutionTabsMapCollector wrapped around the caller's
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionTabRes
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionTabsMapFlow(
    private val upstream: Flow<List<JaSolutionTabRes>>
) : Flow<List<SolutionTypeEntity>> {
    override suspend fun collect(collector: FlowCollector<List<SolutionTypeEntity>>) {
        this.upstream.collect(JaSolutionTabsMapCollector(collector))
    }
}
