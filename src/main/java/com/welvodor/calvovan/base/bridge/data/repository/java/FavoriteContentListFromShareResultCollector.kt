/*
 * Adapts a collector of ApiResult.Success pages into a collector of bare pages by wrapping each
 * value before forwarding it. A plain page flow can then feed a result-typed consumer.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.FlowCollector

class FavoriteContentListFromShareResultCollector(
    private val collector: FlowCollector<ApiResult.Success<PageInfo<FavoriteContent>>>
) : FlowCollector<PageInfo<FavoriteContent>> {
    override suspend fun emit(value: PageInfo<FavoriteContent>) {
        // This collector only ever produces Success wrappers; it never builds any other ApiResult.
        collector.emit(ApiResult.Success(value))
    }
}
