/*
 * Maps each received post-detail response to PostDetailInfo with the repository's mapper and emits
 * it. Values are cast to JaPostDetailRes without checking, so other types throw
 * ClassCastException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailInfoCollector<T>(
    private val downstream: FlowCollector<PostDetailInfo>,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val postRes = value as JaPostDetailRes
        val postDetailInfo = repository.jaPostDetailRemote2ModuleMap.map(postRes)
        downstream.emit(postDetailInfo)
    }
}
