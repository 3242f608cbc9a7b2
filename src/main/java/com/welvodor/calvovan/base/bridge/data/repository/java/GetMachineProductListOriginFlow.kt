/*
 * Performs one product-list request and emits the response exactly as received, without checking
 * for success, so failed server responses still flow downstream. Only a missing connection raises
 * an error here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body used by [JaPartsClassifyRepositoryImpl.getMachineProductList].
 * Requests the product list and emits the raw response.
 */
internal class GetMachineProductListOriginFlow(
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<JaPageRes<JaServerProductRes>>>) {
        // Checked before calling the API, so no request is attempted while offline and
        // NoNetException ends the flow before anything is emitted.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response =
            repository.javaApi.getMachineProductList(req)
        // extData is logged for every response, whether it succeeded or failed.
        LogUtils.log(
            LogTag.HTTP.FLOW,
            "extData : " + response.extData
        )
        collector.emit(response)
    }
}
