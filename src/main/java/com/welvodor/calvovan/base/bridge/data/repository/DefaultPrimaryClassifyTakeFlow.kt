/*
 * Wraps an upstream flow so that every list it emits reaches the collector cut to nine items by
 * DefaultPrimaryClassifyTakeCollector. The upstream is not collected until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPrimaryClassifyTakeFlow(
    private val upstream: Flow<List<PrimaryClassifyRes>>
) : Flow<List<PrimaryClassifyRes>> {
    override suspend fun collect(collector: FlowCollector<List<PrimaryClassifyRes>>) {
        upstream.collect(DefaultPrimaryClassifyTakeCollector(collector))
    }
}
