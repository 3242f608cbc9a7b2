/*
 * Converts each emitted list of JaTemplateRes into a PostTemplate list by applying the
 * repository's jaTemplateRemote2ModuleMap element by element. The typed result is forwarded to the
 * downstream collector, one output list per input list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import kotlinx.coroutines.flow.FlowCollector

/**
 * [getTemplateList] 上游流中的集合承接方，将 JaTemplateRes 模型转换为 PostTemplate，
 * 将转换后的集合传递给下游流中的承接方。
 */
class TemplateListMapCollector<T>(
    private val downstream: FlowCollector<List<PostTemplate>>,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast without checking element types, so a value that is not a list fails
        // with ClassCastException before any mapping.
        val upstream: List<JaTemplateRes> = value as List<JaTemplateRes>
        // The mapper is applied in order, so output position i comes from input position i. An
        // empty input yields an empty list that is still emitted.
        val downstreamList: List<PostTemplate> =
            upstream.map { repository.jaTemplateRemote2ModuleMap.map(it) }
        downstream.emit(downstreamList)
    }
}
