/*
 * Maps each raw network page of sign-area products into a ServerSerial page using the repository's
 * mapSignAreaSerialList, then passes it on. Its input type matches what the origin flow emits, and
 * its output type matches what the result-wrapping flow takes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSignAreaProdRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchSignAreaProdListMapCollector(
    private val downstream: FlowCollector<PageInfo<ServerSerial>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchSignAreaProdListReq,
) :
    FlowCollector<NetworkResponse<JaPageRes<JaSignAreaProdRes>>> {

    override suspend fun emit(value: NetworkResponse<JaPageRes<JaSignAreaProdRes>>) {
        // The mapper gets the request given at construction together with each response. One
        // response in gives one page out.
        val serverSerialPage = repository.mapSignAreaSerialList(req, value)

        downstream.emit(serverSerialPage)
    }
}
