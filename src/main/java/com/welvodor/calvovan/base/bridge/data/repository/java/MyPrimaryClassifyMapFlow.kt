/*
 * Lazily converts a flow of nullable JaMyPrimaryClassifyRes lists into PrimaryClassify lists by
 * routing each emission through MyPrimaryClassifyMapCollector with the shared repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyMapFlow(
    private val upstream: Flow<List<JaMyPrimaryClassifyRes>?>,
    private val repository: JaSelectionRepositoryImpl
) : Flow<List<PrimaryClassify>> {
    override suspend fun collect(collector: FlowCollector<List<PrimaryClassify>>) {
        // Upstream runs only on collection, and each upstream list yields exactly one mapped list.
        upstream.collect(MyPrimaryClassifyMapCollector(collector, repository))
    }
}
