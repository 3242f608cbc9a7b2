/*
 * Adapts a flow of parts-search responses into a flow of ServerSerial pages. collect subscribes to
 * the source through a mapping collector built from the caller's collector, the repository and the
 * request. The source is collected again on every collect call, and no work happens before then.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServerClassifyRepositoryImplSearchPartsSerialListMapFlow(
    private val source: Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchPartsSeriesReq
) : Flow<PageInfo<ServerSerial>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        // Source emissions and exceptions reach the caller unchanged apart from the mapping.
        source.collect(
            JaServerClassifyRepositoryImplSearchPartsSerialListMapCollector(
                collector,
                repository,
                req
            )
        )
    }
}
