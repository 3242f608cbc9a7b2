/*
 * Maps each raw draft list as a whole through the repository's jaPostDraftListRemote2ModuleMap,
 * one mapper call per list rather than per item. It then emits the resulting BaseDraftGroupItem
 * list downstream in one step.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import kotlinx.coroutines.flow.FlowCollector

class PostDraftListMapCollector(
    private val downstream: FlowCollector<List<BaseDraftGroupItem>>,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<List<JaPostDraftRes>> {
    override suspend fun emit(value: List<JaPostDraftRes>) {
        val modules = repository.jaPostDraftListRemote2ModuleMap.map(value)
        downstream.emit(modules)
    }
}
