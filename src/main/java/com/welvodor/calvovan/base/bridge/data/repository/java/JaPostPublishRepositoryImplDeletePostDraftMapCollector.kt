package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

// Replaces each upstream value with the first element of deletePair.
internal class JaPostPublishRepositoryImplDeletePostDraftMapCollector(
    private val downstream: FlowCollector<Int>,
    private val deletePair: Pair<Int, String>
) : FlowCollector<String> {
    /**
     * The string value is never read, so every upstream result, including the fallback, yields the
     * same Int.
     */
    override suspend fun emit(value: String) {
        val newValue: Int = deletePair.first
        downstream.emit(newValue)
    }
}
