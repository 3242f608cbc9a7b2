/*
 * Maps a Flow<String> to a Flow<Int> that repeats one position for every upstream element. Its
 * output type matches the input of CancelStarUserApiResultFlow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: cancelStarUser 包装类
 */
class CancelStarUserMapFlow(
    private val upstream: Flow<String>,
    private val position: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            CancelStarUserMapCollector(collector, position)
        )
    }
}
