/*
 * Checks connectivity, then fetches one raw page of shared products through the repository's
 * javaApi and emits that response unchanged as a value of the calling flow. Because it is a
 * FlowCollector extension, it runs inside a flow builder, and failed responses are emitted too,
 * leaving success checks to downstream collectors such as FenveNiaProductMapCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/** Java 零件库：检查网络并请求原始列表。 */
internal suspend fun FlowCollector<NetworkResponse<JaPageRes<JaSharedProductRes>>>.emitFenveNiaOrigin(
    repository: JaPartsClassifyRepositoryImpl,
    req: JaSearchSharedProductListReq
) {
    // When offline, no request is made and the NoNetException reaches whoever collects the flow.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = repository.javaApi.searchFenveNiaProductList(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    emit(response)
}
