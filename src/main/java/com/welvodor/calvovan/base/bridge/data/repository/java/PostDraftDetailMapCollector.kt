/*
 * Converts each raw draft-detail response to PostDraftDetailInfo with the repository's
 * jaDraftDetailRemote2ModuleMap and forwards it downstream. A mapping exception ends the upstream
 * collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.module.post.PostDraftDetailInfo
import kotlinx.coroutines.flow.FlowCollector

class PostDraftDetailMapCollector(
    private val downstream: FlowCollector<PostDraftDetailInfo>,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<JaPostDetailRes> {
    override suspend fun emit(value: JaPostDetailRes) {
        downstream.emit(repository.jaDraftDetailRemote2ModuleMap.map(value))
    }
}
