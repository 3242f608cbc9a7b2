/*
 * Source stage of the add-search chain: each collect checks connectivity, makes one
 * searchAddFenveNiaSerialList call with the held request, logs the response's extData and emits
 * that response once. Collecting it again repeats the request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchAddFenveNiaSerialListOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchPartsSeriesReq,
) :
    Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>> {
    override suspend fun collect(collector: FlowCollector<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>) {
        // Throws NoNetException before any request when NetworkUtils reports no connection, so
        // nothing is emitted in that case.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        // Errors thrown by this call are not caught here and propagate to whoever collects the
        // flow.
        val data = repository.javaApi.searchAddFenveNiaSerialList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${data.extData}")
        collector.emit(data)
    }
}
