/*
 * A cold flow: each collect call collects upstream through JaUmLoginMapCollector, so every emitted
 * JaLoginRes reaches the collector carrying the stored token.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaUmLoginMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val token: String
) : Flow<JaLoginRes> {
    override suspend fun collect(collector: FlowCollector<JaLoginRes>) {
        upstream.collect(JaUmLoginMapCollector(collector, token))
    }
}
