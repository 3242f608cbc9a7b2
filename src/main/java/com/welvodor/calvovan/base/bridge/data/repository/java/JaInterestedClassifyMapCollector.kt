/*
 * Turns each JaDomainRes from upstream into a RootClassify list by passing every domain-tree entry
 * through the repository's mapper, keeping order and count.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the domain tree of each [JaDomainRes] to a list of [RootClassify].
 */
internal class JaInterestedClassifyMapCollector<T>(
    private val downstream: FlowCollector<List<RootClassify?>?>,
    private val repository: JaInterestCollectedRepositoryImpl
) : FlowCollector<T> {
    /**
     * The value is cast to JaDomainRes, so any other type throws ClassCastException; a null
     * domainTree emits an empty list, never null.
     */
    override suspend fun emit(value: T) {
        // 转换并发射
        downstream.emit((value as JaDomainRes).domainTree?.map {
            return@map repository.jaRootClassifyRemote2ModuleMapper.map(
                it
            )
        } ?: emptyList())
    }
}
