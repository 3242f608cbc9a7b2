/*
 * Lazily converts a flow of raw solution details into SolutionDetail values. Nothing runs until
 * collect, which collects the upstream through a JaSolutionDetailMapCollector, so every value is
 * mapped before it reaches the caller's collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionDetailRes
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionDetailMapFlow(
    private val upstream: Flow<JaSolutionDetailRes>,
    private val repository: JaSolutionRepositoryImpl,
) : Flow<SolutionDetail> {
    override suspend fun collect(collector: FlowCollector<SolutionDetail>) {
        this.upstream.collect(JaSolutionDetailMapCollector(collector, repository))
    }
}
