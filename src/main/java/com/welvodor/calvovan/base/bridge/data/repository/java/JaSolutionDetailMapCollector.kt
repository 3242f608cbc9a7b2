/*
 * Maps each raw solution detail to a SolutionDetail with the repository's
 * jaSolutionDetailRemote2ModuleMapper and forwards it downstream, so there is one output per
 * input. JaSolutionDetailMapFlow installs it around the caller's collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionDetailRes
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionDetailMapCollector(
    private val downstream: FlowCollector<SolutionDetail>,
    private val repository: JaSolutionRepositoryImpl,
) : FlowCollector<JaSolutionDetailRes> {
    override suspend fun emit(value: JaSolutionDetailRes) {
        val map = repository.jaSolutionDetailRemote2ModuleMapper.map(value)
        this.downstream.emit(map)
    }
}
