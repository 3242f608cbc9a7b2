/*
 * Lazily applies the sign-area mapping to an upstream of raw network responses and yields
 * ServerSerial pages. It holds the repository and request only so it can give them to a new
 * mapping collector on each collection. It keeps no state between collections.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSignAreaProdRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchSignAreaProdListMapFlow(
    private val upstream: Flow<NetworkResponse<JaPageRes<JaSignAreaProdRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchSignAreaProdListReq,
) : Flow<PageInfo<ServerSerial>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        // Each collect call wraps the caller's collector in a new mapping collector, so the
        // upstream runs again every time.
        upstream.collect(SearchSignAreaProdListMapCollector(collector, repository, req))
    }

}
