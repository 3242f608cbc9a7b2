/*
 * Flow adapter that sends every JaPostDetailRes from the upstream through
 * PostDetailContentCollector, so collectors receive responses with their image dimensions filled
 * in.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PostDetailContentFlow(
    private val upstream: Flow<JaPostDetailRes>
) : Flow<JaPostDetailRes> {
    override suspend fun collect(collector: FlowCollector<JaPostDetailRes>) {
        upstream.collect(PostDetailContentCollector(collector))
    }
}
