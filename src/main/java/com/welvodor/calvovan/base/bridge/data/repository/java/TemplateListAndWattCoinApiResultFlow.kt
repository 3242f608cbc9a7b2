/*
 * Lazily wraps a Flow of template-list and integer pairs so that each pair reaches collectors as
 * an ApiResult.Success. Nothing runs until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [getTemplateListAndWattCoin] 上游流，将 Pair<List<PostTemplate>, Int> 包装为 [ApiResult.Success]。
 */
class TemplateListAndWattCoinApiResultFlow(
    private val upstream: Flow<Pair<List<PostTemplate>, Int>>
) : Flow<ApiResult.Success<Pair<List<PostTemplate>, Int>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Pair<List<PostTemplate>, Int>>>) {
        // Each collect call re-collects the upstream with a fresh wrapping collector, so a second
        // collection repeats any upstream work.
        upstream.collect(TemplateListAndWattCoinApiResultCollector(collector))
    }
}
