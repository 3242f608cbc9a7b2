package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplateListFlow(
    private val upstream: Flow<*>,
    private val repo: JaPostPublishRepositoryImpl,
) : Flow<List<PostTemplate>> {
    /**
     * Each collection runs upstream again with a fresh TemplateListMapCollector, so nothing is
     * shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<PostTemplate>>) {
        upstream.collect(
            TemplateListMapCollector(
                collector,
                repo
            )
        )
    }
}
