/*
 * Adapts a collector of ApiResult.Success so that each raw value handed to it is wrapped and
 * forwarded downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class ShareAddToFavoriteApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }

}
