/*
 * On each collect, this cold flow collects upstream through a new TemplateListAndWattCoinCollector
 * that wraps the caller's collector, so each template list arrives paired with a freshly fetched
 * coin count.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplateListAndWattCoinFlow(
    private val upstream: Flow<List<PostTemplate>>,
    private val repo: JaPostPublishRepositoryImpl,
) : Flow<Pair<List<PostTemplate>, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<PostTemplate>, Int>>) {
        upstream.collect(
            TemplateListAndWattCoinCollector(
                collector,
                repo
            )
        )
    }
}
