/*
 * Declares the login-related data operations: captcha image and check, SMS codes, phone and
 * umLogin sign-in, logout, wxLogin and wxBindPhone. Every method is a suspend call returning a
 * Flow of ApiResult, so callers get results and failures as wrapped values to collect rather than
 * direct returns.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidCaptchaReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXBindPhoneReq
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface JaLoginRepository {
    suspend fun generateCaptchaPic(id: String): Flow<ApiResult<ResponseBody>>

    suspend fun isValidCaptcha(req: JaValidCaptchaReq): Flow<ApiResult<Boolean>>

    suspend fun getSmsCode(type: Int, phoneNumber: String): Flow<ApiResult<String>>

    /**
     * captchaId and captchaCode are nullable, so a login request may omit both captcha fields.
     */
    suspend fun phoneLogin(
        smsCode: String,
        phoneNumber: String,
        captchaId: String?,
        captchaCode: String?
    ): Flow<ApiResult<UserInfo>>

    suspend fun umLogin(
        username: String,
        password: String,
        captchaId: String?,
        captchaCode: String?
    ): Flow<ApiResult<UserInfo>>

    suspend fun logout(): Flow<ApiResult<Any>>

    suspend fun wxLogin(authCode: String): Flow<ApiResult<WXLoginInfo>>

    suspend fun wxBindPhone(req: JaWXBindPhoneReq): Flow<ApiResult<UserInfo>>
}
