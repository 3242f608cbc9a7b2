/*
 * Maps a flow of any values to the constant primaryList. Each collect call subscribes to source
 * through AddInterestedClassifyMapCollector, so downstream sees one list per source emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddInterestedClassifyMapFlow(
    private val source: Flow<Any>,
    private val primaryList: List<PrimaryClassify>
) : Flow<List<PrimaryClassify>> {
    override suspend fun collect(collector: FlowCollector<List<PrimaryClassify>>) {
        source.collect(AddInterestedClassifyMapCollector(collector, primaryList))
    }
}
