package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiResultSuccessFlow constructor(
    private val upstream: Flow<PageInfo<Favorite>>
) : Flow<ApiResult.Success<PageInfo<Favorite>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<Favorite>>>) {
        // Only successes are produced: a failure upstream surfaces as an exception from collect,
        // never as a non-success ApiResult.
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
