/*
 * Runs one spares-product page request for JaPartsClassifyRepositoryImpl after a connectivity
 * check and emits the raw NetworkResponse. Unlike the product-type fetch, it neither checks
 * isSuccess nor unwraps data.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSparesProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaPartsClassifyRepositoryImpl.fetchSparesProductList(
    request: JaPartsProductReq,
    collector: FlowCollector<NetworkResponse<JaPageRes<JaSparesProductRes>>>
) {
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val response = javaApi.getSparesProductList(request)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
    // A failed response is emitted just like a successful one, so the collector receives it with
    // its error fields intact.
    collector.emit(response)
}
