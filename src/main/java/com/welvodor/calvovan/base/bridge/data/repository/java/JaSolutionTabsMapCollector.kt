/*
 * Converts each received list of raw tabs into a list of SolutionTypeEntity using
 * DataUtil.getSolutionTypeEntity, one entity per tab in the same order, and emits the new list
 * downstream. An empty list passes on as an empty list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionTabRes
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.utils.DataUtil
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionTabsMapCollector(
    private val downstream: FlowCollector<List<SolutionTypeEntity>>,
) : FlowCollector<List<JaSolutionTabRes>> {
    override suspend fun emit(value: List<JaSolutionTabRes>) {
        this.downstream.emit(
            value.map {
                DataUtil.getSolutionTypeEntity(it)
            }
        )
    }
}
