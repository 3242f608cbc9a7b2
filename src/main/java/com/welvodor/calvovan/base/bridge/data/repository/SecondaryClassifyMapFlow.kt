/*
 * Turns a flow of secondary classify responses into entity lists, storing each list as it passes
 * through SecondaryClassifyMapCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryClassifyRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryClassifyMapFlow(
    private val upstream: Flow<List<SecondaryClassifyRes>>,
    private val repository: SelectionRepositoryImpl
) : Flow<List<SecondaryClassifyEntity>> {
    override suspend fun collect(collector: FlowCollector<List<SecondaryClassifyEntity>>) {
        // Each collect subscribes upstream anew, so two collectors mean two upstream runs and two
        // rounds of inserts.
        upstream.collect(SecondaryClassifyMapCollector(collector, repository))
    }
}
