/*
 * Provides login, registration and SMS-code requests as flows of ApiResult, built from a remote
 * login API, a second login API and the local database. Phone checks and registration SMS codes
 * depend on a token, and the token request depends on door data read through DoorCache. Every
 * successful login path then loads the user with the returned access token and saves it locally
 * before mapping it to a UserInfo. Registration and username login also finish a login on the
 * second API before the user is loaded.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.transformApiResult
import com.welvodor.calvovan.base.bridge.data.transformApiResultFlow
import com.welvodor.calvovan.base.bridge.data.cache.DoorCache
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.mapper.DefaultMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Door2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.LoginApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.TokenResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.UserResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transform

class LoginRepositoryImpl(
    val api: LoginApi.Proxy,
    val javaApi: JaLoginApi.Proxy,
    val db: AppDatabase,
    val door2LocalMapper: Door2LocalMapper,
    val userRemote2LocalMap: UserRemote2LocalMap,
    val userLocal2ModuleMap: UserLocal2ModuleMap,
    val jaLoginRemote2LocalMapper: JaLoginRemote2LocalMapper
) : LoginRepository {

    companion object {
        const val FIX_REGISTER_PASSWORD = "123456"
    }

    /**
     * The retry sits before transformApiResult, so only a failure while collecting the door flow
     * is retried, up to three extra times. A failure of getToken itself is not retried, and
     * getToken then receives the door from each result.
     */
    private suspend fun getToken(): Flow<ApiResult<TokenResponse>> {
        return getDoor()
            .retry(3)
            .transformApiResult { door -> api.getToken(door) }
            .catchNetworkError()
    }

    //java后台登录
    suspend fun jaUmLogin(
        username: String,
        password: String,
        token: String
    ): Flow<JaLoginRes> = FlowHelper.asFlow { javaApi.umLogin(username, password) }
        .map { res -> res.apply { this.token = token } }

    /**
     * The token, role 2 and serviceRole 0 are set on the response before the null check. Every
     * stored and returned user therefore carries the login's access token and these fixed roles,
     * whatever the server sent.
     */
    suspend fun userInfoAsApiResult(loginResponse: LoginResponse): UserInfo {
        val response = api.getUserInfo(loginResponse.access_token)
        response.data?.token = loginResponse.access_token
        response.data?.role = 2
        response.data?.serviceRole = 0
        // When the response has no data, this throws and no user is written or returned.
        val remoteData = response.data ?: throw Exception("用户信息为空")
        //将数据写入 数据库
        val userEntity = userRemote2LocalMap.map(remoteData)
        val dao = db.userDao()
        // A user with a null userId is looked up under the empty string, which decides between
        // insert and update.
        if (dao.getByUserId(userEntity.userId ?: "") == null) {
            dao.insert(userEntity)
        } else {
            dao.update(userEntity)
        }
        return userLocal2ModuleMap.map(userEntity)
    }

    /**
     * Door data comes through DoorCache. Any error is passed on to the collector.
     */
    override suspend fun getDoor(): Flow<ApiResult<DoorEntity>> =
        FlowHelper.asFlowWithCache(
            DoorCache(db.doorDao()),
            door2LocalMapper,
            DefaultMapper()
        ) { api.getDoor() }
            .catch { e -> throw e }

    /**
     * A type of 0 asks for a registration code only after the isPhoneRegister flow yields a
     * result. A type of 1 asks for a login code and 2 for a forgotten-password code. Any other
     * type throws at once when this function is called, not later inside the returned flow.
     */
    override suspend fun getSmsCode(type: Int, phoneNumber: String): Flow<ApiResult<String>> {
        return when (type) {
            0 ->
                isPhoneRegister(phoneNumber)
                    .transformApiResult { api.getRegisterSmsCode(phoneNumber) }
                    .catchNetworkError()

            1 ->
                FlowHelper.asFlowResult { api.getLoginSmsCode(phoneNumber) }
                    .catchNetworkError()

            2 ->
                FlowHelper.asFlowResult { api.getForgetPwdSmsCode(phoneNumber) }
                    .catchNetworkError()

            else -> throw Exception("SmsType:${type}没有对应的获取验证码接口")
        }
    }

    override suspend fun isPhoneRegister(phoneNumber: String): Flow<ApiResult<IsRegisterResponse>> {
        return getToken()
            .transformApiResult { token -> api.isPhoneRegister(token, phoneNumber) }
            .catchNetworkError()
    }

    /**
     * Any exception from userInfoAsApiResult, such as empty user data, is thrown inside the map
     * step. It therefore reaches asApiResultFlow and catchNetworkError rather than the caller.
     */
    override suspend fun phoneLogin(smsCode: String, phoneNumber: String): Flow<ApiResult<UserInfo>> =
        FlowHelper.asFlow { api.phoneLogin(phoneNumber, smsCode) }
            .map { userInfoAsApiResult(it) }
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The phone login flow is built from the register check's result. An SMS login is only
     * attempted after that check has run.
     */
    override suspend fun realPhoneLogin(
        smsCode: String,
        phoneNumber: String
    ): Flow<ApiResult<UserInfo>> = isPhoneRegister(phoneNumber).transformApiResultFlow {
        phoneLogin(smsCode, phoneNumber)
    }

    override suspend fun register(
        accessToken: String,
        password: String,
        smsCode: String,
        phoneNumber: String
    ): Flow<ApiResult<UserInfo>> =
        FlowHelper.asFlow { api.register(accessToken, password, smsCode, phoneNumber) }
            .transform { loginResponse ->
                jaUmLogin(phoneNumber, password, loginResponse.access_token).collect()
                // The second API's login is collected to completion first, with the first API's
                // access token copied onto its response. An error there ends the flow before any
                // user is fetched or stored.
                emit(loginResponse)
            }
            .map { userInfoAsApiResult(it) }
            .asApiResultFlow()
            .catchNetworkError(null)

    override suspend fun umLogin(username: String, password: String): Flow<ApiResult<UserInfo>> =
        FlowHelper.asFlow { api.umLogin(username, password) }
            .transform { loginResponse ->
                jaUmLogin(username, password, loginResponse.access_token).collect()
                // This follows the same order as register: the second login completes, then the
                // response moves on to userInfoAsApiResult.
                emit(loginResponse)
            }
            .map { userInfoAsApiResult(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
}
