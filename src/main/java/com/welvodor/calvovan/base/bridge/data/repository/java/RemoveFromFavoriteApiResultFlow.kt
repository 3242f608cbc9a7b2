/*
 * Turns an upstream Int Flow into a Flow of ApiResult.Success; every collect call collects the
 * upstream again and wraps each emitted value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveFromFavoriteApiResultFlow(
    private val upstream: Flow<Int> // 上游 Flow
) : Flow<ApiResult.Success<Int>> { // 范型变换
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Int>>) {
        upstream.collect(RemoveFromFavoriteApiResultCollector(collector))
    }
}
