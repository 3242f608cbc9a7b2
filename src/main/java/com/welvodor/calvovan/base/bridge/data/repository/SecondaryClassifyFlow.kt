/*
 * Exposes a flow of entity lists as a flow of SecondaryClassify lists: collecting it collects the
 * upstream, and SecondaryClassifyCollector maps every emission with the repository's mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryClassifyFlow(
    private val upstream: Flow<List<SecondaryClassifyEntity>>,
    private val repository: SelectionRepositoryImpl
) : Flow<List<SecondaryClassify>> {
    override suspend fun collect(collector: FlowCollector<List<SecondaryClassify>>) {
        upstream.collect(SecondaryClassifyCollector(collector, repository))
    }
}
