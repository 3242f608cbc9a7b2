/*
 * A cold flow adapter: each collect call subscribes to the Boolean upstream through a fresh
 * InterestedClassifyDialogPopSuccessCollector, so every value reaches the caller as
 * ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InterestedClassifyDialogPopSuccessFlow (
    private val upstream: Flow<Boolean>,

    ) : Flow<ApiResult.Success<Boolean>> {


    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Boolean>>) {
        upstream.collect(
            InterestedClassifyDialogPopSuccessCollector(
                downstream = collector,
            )
        )
    }
}
