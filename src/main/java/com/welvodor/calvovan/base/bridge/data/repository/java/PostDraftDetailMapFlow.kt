/*
 * Passes the raw draft-detail flow through PostDraftDetailMapCollector, so collecting this flow
 * collects upstream once. Each mapped value arrives in upstream order, and nothing runs until
 * collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.module.post.PostDraftDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostDraftDetailMapFlow(
    private val upstream: Flow<JaPostDetailRes>,
    private val repository: JaPostPublishRepositoryImpl
) : Flow<PostDraftDetailInfo> {
    override suspend fun collect(collector: FlowCollector<PostDraftDetailInfo>) {
        upstream.collect(PostDraftDetailMapCollector(collector, repository))
    }
}
