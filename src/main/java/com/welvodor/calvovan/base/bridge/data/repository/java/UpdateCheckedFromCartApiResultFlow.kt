/*
 * Wraps every upstream value in ApiResult.Success so that collectors receive List<Shop> results as
 * success results. Collecting it collects upstream through Collector, which casts each value to
 * List<Shop> and forwards the wrapped value. Upstream exceptions pass through without being
 * wrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateCheckedFromCartApiResultFlow(
    private val upstream: Flow<*>,
) : Flow<ApiResult.Success<List<Shop>>> {
    // value -> ApiResult.Success(value)
    class Collector<T>(
        private val collector: FlowCollector<ApiResult.Success<List<Shop>>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val success =
                ApiResult.Success<List<Shop>>(value as List<Shop>)
            collector.emit(success)
        }
    }

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<Shop>>>) {
        upstream.collect(Collector(collector))
    }
}
