/*
 * Maps each received list of remote classify items into a list of PrimaryClassify through the
 * repository's mapper. It then forwards the mapped list downstream, so each input list yields
 * exactly one output list of the same size.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector

class PrimarySecondaryModuleMapCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassify>>,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained and value is cast to a List here, so a non-list value throws
        // ClassCastException.
        val data = (value as List<JaMyPrimaryClassifyRes>)
            .map { repository.jaPrimaryClassifyRemote2ModuleMapper.map(it) }
        downstream.emit(data)
    }
}
