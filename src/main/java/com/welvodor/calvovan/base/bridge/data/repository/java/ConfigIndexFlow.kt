/*
 * Maps a flow of ServeHomeData to ApiResult.Success values by routing upstream emissions through
 * ConfigIndexCollector on each collect, while errors stay exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.ServeHomeData

class ConfigIndexFlow(val upstream: kotlinx.coroutines.flow.Flow<ServeHomeData>) :
    kotlinx.coroutines.flow.Flow<ApiResult.Success<ServeHomeData>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ApiResult.Success<ServeHomeData>>) =
        upstream.collect(ConfigIndexCollector(collector))
}
