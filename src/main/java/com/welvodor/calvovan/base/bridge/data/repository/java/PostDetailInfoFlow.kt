/*
 * Flow adapter that maps an upstream of JaPostDetailRes to PostDetailInfo by collecting it through
 * PostDetailInfoCollector. Its input type matches PostDetailContentFlow's output, and its output
 * type matches PostDetailApiResultFlow's input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PostDetailInfoFlow(
    private val upstream: Flow<JaPostDetailRes>,
    private val repository: JaPostPublishRepositoryImpl,
) : Flow<PostDetailInfo> {
    override suspend fun collect(collector: FlowCollector<PostDetailInfo>) {
        upstream.collect(PostDetailInfoCollector(collector, repository))
    }
}
