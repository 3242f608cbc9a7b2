/*
 * Converts each upstream list of JaSecondaryClassifyRes into a list of SecondaryClassify, element
 * by element, using the repository's jaSecondaryClassifyRemote2ModuleMapper, then hands the result
 * to downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import kotlinx.coroutines.flow.FlowCollector

internal class JaSelectionRepositoryImplSecondaryClassifyCombineDataMapCollector(downstream: FlowCollector<List<SecondaryClassify>>, repository: JaSelectionRepositoryImpl) :
    FlowCollector<List<JaSecondaryClassifyRes>> {
    private val downstream: FlowCollector<List<SecondaryClassify>> = downstream
    private val repository: JaSelectionRepositoryImpl = repository
    override suspend fun emit(value: List<JaSecondaryClassifyRes>) {
        // One input list yields one downstream emission of equal length and order; an empty input
        // gives an empty output.
        downstream.emit((value.map { repository.jaSecondaryClassifyRemote2ModuleMapper.map(it) } as List<SecondaryClassify>))
    }
}
