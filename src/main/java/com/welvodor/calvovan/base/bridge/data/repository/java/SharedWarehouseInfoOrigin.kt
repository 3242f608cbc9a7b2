/*
 * Fetches shared warehouse info through the repository's javaApi and emits the raw NetworkResponse
 * once into the given collector, with no mapping or checking of its result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun JaFenveNiaRepositoryImpl.sharedWarehouseInfoOrigin(
    collector: FlowCollector<NetworkResponse<JaPageRes<JaSharedProductRes>>>
) {
    // Connectivity is checked before the API call. Without a network, NoNetException is thrown and
    // nothing is emitted.
    if (NetworkUtils.isNetworkAvailable()) {
        val data = javaApi.getSharedWarehouseInfo()
        // Only extData is logged here, because the downstream collector reads the warehouse data
        // from it.
        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${data.extData}")
        collector.emit(data)
    } else {
        throw NoNetException()
    }
}
