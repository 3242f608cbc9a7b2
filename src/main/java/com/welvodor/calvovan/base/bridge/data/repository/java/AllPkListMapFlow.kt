/*
 * Maps the repository's raw JaAllPkRes stream into PkGroup values. Each collect subscribes to the
 * upstream afresh and hands items to AllPkListMapCollector together with the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAllPkRes
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllPkListMapFlow(
    private val upstream: Flow<JaAllPkRes>,
    private val repo: JaPkRepositoryImpl
) : Flow<PkGroup> {

    override suspend fun collect(collector: FlowCollector<PkGroup>) {
        upstream.collect(AllPkListMapCollector(collector, repo))
    }
}
