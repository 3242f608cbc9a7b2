/*
 * Converts each JaAllPkRes into a PkGroup and emits it downstream, so collectors never see remote
 * response types. The conversion uses mapper objects held by the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAllPkRes
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import kotlinx.coroutines.flow.FlowCollector

internal class AllPkListMapCollector(
    private val collector: FlowCollector<PkGroup>,
    private val repo: JaPkRepositoryImpl
) : FlowCollector<JaAllPkRes> {

    override suspend fun emit(value: JaAllPkRes) {
        // Any list that is null in the response becomes an empty list, so PkGroup always gets
        // three non-null lists: pk details, view history, then recommendations.
        val group = PkGroup(
            value.pkDetailList
                ?.map { repo.jaPkProductRemote2ModuleMap.map(it) }
                ?: emptyList(),

            value.viewHisList
                ?.map { repo.jaProductRemote2ModuleMap.map(it) }
                ?: emptyList(),

            value.recList
                ?.map { repo.jaProductRemote2ModuleMap.map(it) }
                ?: emptyList()
        )

        collector.emit(group)
    }
}
