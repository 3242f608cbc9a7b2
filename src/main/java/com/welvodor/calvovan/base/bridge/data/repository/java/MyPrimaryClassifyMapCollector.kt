/*
 * Maps each emitted list of JaMyPrimaryClassifyRes, item by item, through the repository's
 * jaPrimaryClassifyRemote2ModuleMapper into PrimaryClassify and emits the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyMapCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassify>>,
    private val repository: JaSelectionRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, and a null value throws here because the target type is
        // non-nullable.
        downstream.emit((value as List<JaMyPrimaryClassifyRes>).map { myPrimaryClassify ->
            repository.jaPrimaryClassifyRemote2ModuleMapper.map(myPrimaryClassify)
        })
    }
}
