/*
 * Turns a flow of remote classify lists into a flow of PrimaryClassify lists. Every collect call
 * collects the upstream again through PrimarySecondaryModuleMapCollector, which applies the
 * repository's jaPrimaryClassifyRemote2ModuleMapper to each element.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrimarySecondaryModuleMapFlow(
    private val upstream: Flow<List<JaMyPrimaryClassifyRes>>,
    private val repository: JaPostPublishRepositoryImpl
) : Flow<List<PrimaryClassify>> {
    override suspend fun collect(collector: FlowCollector<List<PrimaryClassify>>) {
        upstream.collect(PrimarySecondaryModuleMapCollector(collector, repository))
    }
}
