/*
 * Adapts a Flow of Long into a Flow of ApiResult.Success. On each collect it collects the source
 * through ZanPostApiResultEmitter, so every value arrives wrapped and source exceptions pass
 * through uncaught.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZanPostApiResultFlow(
    private val source: Flow<Long>
) : Flow<ApiResult.Success<Long>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Long>>) {
        source.collect(ZanPostApiResultEmitter(collector))
    }
}
