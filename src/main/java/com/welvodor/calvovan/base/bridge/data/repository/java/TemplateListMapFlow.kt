/*
 * Lazily maps a Flow of JaTemplateRes lists into a Flow of PostTemplate lists. The per-element
 * conversion is done by a TemplateListMapCollector that shares the same repository's mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [getTemplateList] 上游流，将 Flow<List<JaTemplateRes>> 映射为 Flow<List<PostTemplate>>。
 */
class TemplateListMapFlow(
    private val upstream: Flow<List<JaTemplateRes>>,
    private val repository: JaPostPublishRepositoryImpl
) : Flow<List<PostTemplate>> {
    override suspend fun collect(collector: FlowCollector<List<PostTemplate>>) {
        // Each collect call builds a new TemplateListMapCollector and re-collects the upstream, so
        // the request behind it runs again per collection.
        upstream.collect(TemplateListMapCollector(collector, repository))
    }
}
