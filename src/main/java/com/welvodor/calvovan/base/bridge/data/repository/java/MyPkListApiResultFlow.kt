/*
 * Turns a flow of Product lists into a flow of ApiResult.Success values, with
 * MyPkListApiResultCollector doing the wrapping.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyPkListApiResultFlow(private val flow: Flow<List<Product>>) :
    Flow<ApiResult.Success<List<Product>>> {

    /**
     * Nothing runs until collect is called, and each call collects the source flow again.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<Product>>>) {
        flow.collect(
            MyPkListApiResultCollector(collector)
        )
    }

}
