/*
 * Wraps an upstream flow of ServerDay lists so that collecting it yields each list inside
 * ApiResult.Success. Collection is pass-through: nothing runs until collect, and each upstream
 * emission produces one downstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaServerOrderRepositoryImplGetExpectTimeListApiResultFlow(
    private val upstream: Flow<List<ServerDay>>
) : Flow<ApiResult.Success<List<ServerDay>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerDay>>>) {
        return upstream.collect(
            JaServerOrderRepositoryImplGetExpectTimeListApiResultCollector(
                collector
            )
        )
    }
}
