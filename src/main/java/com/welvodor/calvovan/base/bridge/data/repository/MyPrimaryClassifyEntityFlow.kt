/*
 * A Flow of stored classify entities built on a flow of remote responses. Each call to collect
 * collects the source again, through a new MyPrimaryClassifyEntityCollector that maps, saves and
 * re-emits every list it receives.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyEntityFlow(
    private val source: Flow<List<MyPrimaryClassifyRes>>,
    private val repository: SelectionRepositoryImpl
): Flow<List<PrimaryClassifyEntity>> {

    override suspend fun collect(collector: FlowCollector<List<PrimaryClassifyEntity>>) {
        source.collect(MyPrimaryClassifyEntityCollector(collector,repository))
    }
}
