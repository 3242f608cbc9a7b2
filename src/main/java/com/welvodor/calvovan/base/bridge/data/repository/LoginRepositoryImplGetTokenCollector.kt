/*
 * Turns each upstream door result into one token result: a success supplies clientId and
 * clientSecret for a getToken call whose outcome is emitted downstream, and a failure is passed on
 * with its throwable. Values that are neither emit nothing.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.TokenResponse
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class LoginRepositoryImplGetTokenCollector(
    private val collector: FlowCollector<ApiResult<TokenResponse>>,
    private val repository: LoginRepositoryImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is unchecked for DoorEntity, so a null or non-ApiResult value throws here.
        val result = value as ApiResult<DoorEntity>
        if (result is ApiResult.Success) {
            val doorData = result.value
            val tokenResponseResponse = repository.api.getToken(
                clientId = doorData.clientId,
                clientSecret = doorData.clientSecret
            )
            collector.emit(
                if (tokenResponseResponse.isSuccess()) {
                    // A successful call with no body still yields Success, holding a TokenResponse
                    // made by its no-arg constructor.
                    ApiResult.Success(tokenResponseResponse.data ?: TokenResponse::class.java.newInstance())
                } else {
                    tokenResponseResponse.asApiResultFailure(
                        ResponseFormatter.toJson(tokenResponseResponse)
                    )
                }
            )
        }
        if (result is ApiResult.Failure) {
            collector.emit(ApiResult.Failure(throwable = result.throwable))
        }
    }
}
