/*
 * Declares creating an add-server order from a request and returning the outcome as a flow of api
 * results with untyped payloads.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import kotlinx.coroutines.flow.Flow

interface JaAddServerOrderRepository {
    suspend fun createAddServerOrder(req: JaCreateAddServerOrderReq): Flow<ApiResult<Any>>
}
