/*
 * Turns a flow of new-fans pages into a flow of ApiResult.Success pages by collecting upstream
 * through NewFansApiResultCollector. Each page yields exactly one Success, and upstream exceptions
 * pass through unconverted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewFansApiResultFlow(
    private val upstream: Flow<PageInfo<NewFansMessageInfo>>,
) : Flow<ApiResult.Success<PageInfo<NewFansMessageInfo>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<NewFansMessageInfo>>>) {
        upstream.collect(NewFansApiResultCollector(collector))
    }
}
