/*
 * Turns a flow of strings into a flow of ApiResult.Success strings; each collect collects the
 * upstream once, with every upstream value wrapped by UploadAvatarApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAvatarApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(UploadAvatarApiResultCollector(collector))
    }
}
