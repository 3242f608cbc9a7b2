/*
 * Wraps a downstream collector so that each JaLoginRes passing through is forwarded as a copy
 * whose accessToken is replaced by token.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import kotlinx.coroutines.flow.FlowCollector

internal class JaUmLoginMapCollector(
    private val collector: FlowCollector<JaLoginRes>,
    private val token: String
) : FlowCollector<JaLoginRes> {
    override suspend fun emit(value: JaLoginRes) {
        collector.emit(value.copy(accessToken = token))
    }
}
