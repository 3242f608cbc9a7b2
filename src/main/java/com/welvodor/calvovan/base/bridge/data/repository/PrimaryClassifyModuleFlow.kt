/*
 * A Flow of PrimaryClassify models built on a flow of stored entities. Each collect call collects
 * the source through a new PrimaryClassifyModuleCollector, which converts every list it receives.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrimaryClassifyModuleFlow (
    private val source: Flow<List<PrimaryClassifyEntity>>,
    private val repository: SelectionRepositoryImpl
): Flow<List<PrimaryClassify>> {

    override suspend fun collect(collector: FlowCollector<List<PrimaryClassify>>) {
        source.collect(PrimaryClassifyModuleCollector(collector,repository))
    }
}
