/*
 * Declares login and account operations as suspend functions, each returning a Flow of ApiResult,
 * so a caller collects a success payload or an error from one stream. The operations cover SMS
 * codes, a registration check for a phone number, registration, three login variants that yield
 * UserInfo, and a DoorEntity lookup.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    suspend fun getSmsCode(type: Int, phoneNumber: String): Flow<ApiResult<String>>

    suspend fun isPhoneRegister(phoneNumber: String): Flow<ApiResult<IsRegisterResponse>>

    suspend fun register(
        accessToken: String,
        password: String,
        smsCode: String,
        phoneNumber: String
    ): Flow<ApiResult<UserInfo>>

    suspend fun phoneLogin(smsCode: String, phoneNumber: String): Flow<ApiResult<UserInfo>>

    suspend fun umLogin(username: String, password: String): Flow<ApiResult<UserInfo>>

    suspend fun getDoor(): Flow<ApiResult<DoorEntity>>

    suspend fun realPhoneLogin(smsCode: String, phoneNumber: String): Flow<ApiResult<UserInfo>>
}
