/*
 * Receives raw template responses and maps each one through the repository's
 * jaTemplateRemote2ModuleMap. It passes the mapped list downstream as a list of untyped elements.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * [getTemplateListAndWattCoin] 上游流中的集合承接方，将 JaTemplateRes 模型转换为 PostTemplate，
 * 将转换后的集合传递给下游流中的承接方。
 */
class TemplateListAndWattCoinMapCollector<T>(
    private val downstream: FlowCollector<List<Any?>>,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is assumed to be a list of JaTemplateRes. A value that is not a list throws
        // ClassCastException here.
        val upstream: List<JaTemplateRes> = value as List<JaTemplateRes>
        // Mapping preserves order and size, so three inputs give three outputs, and an empty list
        // is emitted as empty.
        val downstreamList: List<*> =
            upstream.map { repository.jaTemplateRemote2ModuleMap.map(it) }
        downstream.emit(downstreamList)
    }
}
