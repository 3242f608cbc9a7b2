/*
 * Exposes the login-related server calls as cold Flows of ApiResult, so no request runs until a
 * caller collects the flow. Each method builds a source flow, either a hand-written flow that
 * checks connectivity first or FlowHelper.asFlow around an API call. It then wraps the emitted
 * value in ApiResult.Success and passes errors through catchNetworkError. The login methods place
 * the source flow inside a map-flow wrapper together with this repository, and that wrapper turns
 * the raw response into the emitted model.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidCaptchaReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXBindPhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSmsCodeRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

/**
 * The database and the three mappers are not used directly in this class; they stay reachable to
 * the map-flow wrappers, which receive the repository as this.
 */
class JaLoginRepositoryImpl(
    val javaApi: JaLoginApi.Proxy,
    val db: AppDatabase,
    val userRemote2LocalMap: UserRemote2LocalMap,
    val userLocal2ModuleMap: UserLocal2ModuleMap,
    val jaLoginRemote2LocalMapper: JaLoginRemote2LocalMapper
) : JaLoginRepository {
    /**
     * Unlike the other methods, catchNetworkError is called here with no argument; the
     * NoNetException thrown in the flow reaches it as a thrown error.
     */
    override suspend fun generateCaptchaPic(id: String): Flow<ApiResult<ResponseBody>> {
        return flow {
            // The connectivity check runs each time the flow is collected, not when this method is
            // called, so a flow built while offline can still succeed later.
            if (NetworkUtils.isNetworkAvailable()) {
                emit(ApiResult.Success(javaApi.generateCaptchaPic(id)))
            } else {
                throw NoNetException()
            }
        }.cancellable().catchNetworkError()
    }

    /**
     * The flow emits a JaSmsCodeRes, then the chain keeps only its code field; callers never see
     * the rest of the response.
     */
    override suspend fun getSmsCode(type: Int, phoneNumber: String): Flow<ApiResult<String>> {
        return flow {
            if (NetworkUtils.isNetworkAvailable()) {
                // The API takes the phone number first and the type second, the reverse of this
                // method's parameter order.
                val response = javaApi.getSmsCode(phoneNumber, type)
                // The extra data is logged before the success check, so it is logged for failed
                // responses too.
                LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
                if (response.isSuccess) {
                    // An empty body is replaced by a default instance of the response type
                    val data = response.data ?: try {
                        // Setting isAccessible lets a private no-argument constructor be used; if
                        // there is none, the exception is logged and replaced by a generic one
                        // with a fixed message.
                        val declaredConstructor = JaSmsCodeRes::class.java.getDeclaredConstructor()
                        declaredConstructor.isAccessible = true
                        declaredConstructor.newInstance()
                    } catch (e: Exception) {
                        LogUtils.error(e)
                        throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                    }
                    emit(data)
                } else {
                    // The formatted text is used twice: in the log line and as the detail of the
                    // fallback error below.
                    val finalTips = ResponseFormatter.formatResponse(response)
                    LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $finalTips")
                    // A server-supplied error takes precedence; only when it is null is a default
                    // ApiErrorException built from the response code and errMsg, with a fixed text
                    // when errMsg is also null.
                    throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                        finalTips
                    )
                }
            } else {
                throw NoNetException()
            }
        }.cancellable().map { it.code }
            .map { code -> ApiResult.Success(code) }
            .catchNetworkError(null)
    }

    override suspend fun isValidCaptcha(req: JaValidCaptchaReq): Flow<ApiResult<Boolean>> {
        return FlowHelper.asFlow { javaApi.isValidCaptcha(req) }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun logout(): Flow<ApiResult<Any>> {
        return FlowHelper.asFlow { javaApi.logout() }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun umLogin(
        username: String,
        password: String,
        captchaId: String?,
        captchaCode: String?
    ): Flow<ApiResult<UserInfo>> {
        // The mapped user is written to the database before it is wrapped in Success. This applies
        // to phone login and the phone bind too.
        return UmLoginMapFlow(FlowHelper.asFlow {
            // The captcha id and code are passed through as given, including null.
            javaApi.umLogin(username, password, captchaId, captchaCode)
        }, this).map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun phoneLogin(
        smsCode: String,
        phoneNumber: String,
        captchaId: String?,
        captchaCode: String?
    ): Flow<ApiResult<UserInfo>> {
        return PhoneLoginMapFlow(FlowHelper.asFlow {
            // The phone number goes before the SMS code here, the reverse of this method's
            // parameters.
            javaApi.phoneLogin(phoneNumber, smsCode, captchaId, captchaCode)
        }, this).map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun wxBindPhone(req: JaWXBindPhoneReq): Flow<ApiResult<UserInfo>> {
        return WxBindPhoneMapFlow(FlowHelper.asFlow { javaApi.wxBindPhone(req) }, this)
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    /**
     * Unlike the other login paths, the user is stored only when the response carries one.
     */
    override suspend fun wxLogin(authCode: String): Flow<ApiResult<WXLoginInfo>> {
        // This wrapper emits WXLoginInfo rather than UserInfo, so its result type differs from the
        // other login paths.
        return WxLoginMapFlow(FlowHelper.asFlow { javaApi.wxLogin(authCode) }, this)
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }
}
