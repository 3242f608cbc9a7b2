/*
 * Collecting this flow collects the raw draft-list flow through PostDraftListMapCollector, so each
 * fetched list becomes one emitted list of BaseDraftGroupItem. Errors from fetching or mapping
 * reach the caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostDraftListMapFlow(
    private val upstream: Flow<List<JaPostDraftRes>>,
    private val repository: JaPostPublishRepositoryImpl
) : Flow<List<BaseDraftGroupItem>> {
    override suspend fun collect(collector: FlowCollector<List<BaseDraftGroupItem>>) {
        upstream.collect(PostDraftListMapCollector(collector, repository))
    }
}
