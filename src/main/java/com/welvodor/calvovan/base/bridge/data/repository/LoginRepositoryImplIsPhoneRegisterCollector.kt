/*
 * Turns each upstream token result into one phone-registration result: a success supplies
 * access_token for an isPhoneRegister check on the phoneNumber fixed at construction, and a
 * failure keeps its throwable. Values that are neither emit nothing.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.TokenResponse
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class LoginRepositoryImplIsPhoneRegisterCollector(
    private val collector: FlowCollector<ApiResult<IsRegisterResponse>>,
    private val repository: LoginRepositoryImpl,
    private val phoneNumber: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-ApiResult value throws on this unchecked cast.
        val result = value as ApiResult<TokenResponse>
        if (result is ApiResult.Success) {
            val tokenData = result.value
            val isPhoneRegisterResponse = repository.api.isPhoneRegister(
                accessToken = tokenData.access_token,
                phoneNumber = phoneNumber
            )
            // Data is rewritten before the outcome is judged, so it carries the access token and
            // the response code; an empty body becomes a new IsRegisterResponse with just those
            // two fields, for example the upstream token and code 400.
            isPhoneRegisterResponse.data = isPhoneRegisterResponse.data?.copy(
                accessToken = tokenData.access_token,
                code = isPhoneRegisterResponse.code
            ) ?: IsRegisterResponse(
                accessToken = tokenData.access_token,
                code = isPhoneRegisterResponse.code
            )
            collector.emit(
                // A response with code 400 is passed on as a success as well
                if (isPhoneRegisterResponse.isSuccess() || isPhoneRegisterResponse.code == 400) {
                    ApiResult.Success(
                        isPhoneRegisterResponse.data ?: IsRegisterResponse::class.java.newInstance()
                    )
                } else {
                    // Other codes become a failure whose payload is the whole response as JSON.
                    isPhoneRegisterResponse.asApiResultFailure(ResponseFormatter.toJson(isPhoneRegisterResponse))
                }
            )
        }
        if (result is ApiResult.Failure) {
            collector.emit(ApiResult.Failure(throwable = result.throwable))
        }
    }
}
