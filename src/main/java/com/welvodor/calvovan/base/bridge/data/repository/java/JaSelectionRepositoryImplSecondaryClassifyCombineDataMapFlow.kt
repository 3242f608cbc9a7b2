/*
 * Works as a map operator: collecting it collects source through a CombineData map collector
 * wrapped around the caller's collector, so raw lists arrive converted to SecondaryClassify.
 * Nothing happens before collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaSelectionRepositoryImplSecondaryClassifyCombineDataMapFlow(source: Flow<List<JaSecondaryClassifyRes>>, repository: JaSelectionRepositoryImpl) :
    Flow<List<SecondaryClassify>> {
    private val source: Flow<List<JaSecondaryClassifyRes>> = source
    private val repository: JaSelectionRepositoryImpl = repository
    override suspend fun collect(collector: FlowCollector<List<SecondaryClassify>>) {
        // Each collect builds a new wrapper and collects source again from the start.
        source.collect(JaSelectionRepositoryImplSecondaryClassifyCombineDataMapCollector(collector, repository))
    }
}
