package com.welvodor.calvovan.base.bridge.data.remote.api

import com.welvodor.calvovan.base.bridge.data.remote.TokenHelper
import com.welvodor.calvovan.base.bridge.data.remote.request.RegisterBody
import com.welvodor.calvovan.base.bridge.data.remote.response.DoorResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.RegisterResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.TokenResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.UserResponse
import com.welvodor.calvovan.base.bridge.net.HttpParamGenerate
import com.welvodor.calvovan.base.net.NetworkResponse
import java.io.UnsupportedEncodingException
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 登录API.
 *
 */
interface LoginApi {
    /**
     * 从auth服务获取access token.
     *
     * @param authorization 由client id和client secret生成的认证信息
     * @param clientId 从应用服务获取的client id
     * @param clientSecret 从应用服务获取的client secret
     * @param grantType “client_credential”
     * @return auth服务返回的access token
     */
    @FormUrlEncoded
    @POST("auth/certification/token")
    suspend fun getToken(
        @Header("Authorization") authorization: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
    ): NetworkResponse<TokenResponse>

    /**
     * 账号登录.
     *
     * @param authorization 固定的应用token
     * @param username 用户名
     * @param password 密码
     * @param grantType 授权类型
     * @return auth服务返回的登录信息
     */
    @FormUrlEncoded
    @POST("auth/certification/token")
    suspend fun accountLogin(
        @Header("Authorization") authorization: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
    ): NetworkResponse<LoginResponse>

    /**
     * UM登录.
     *
     * @param authorization 固定的应用token
     * @param username 用户名
     * @param password 密码
     * @param grantType 授权类型
     * @return auth服务返回的登录信息
     */
    @FormUrlEncoded
    @POST("auth/certification/token")
    suspend fun umLogin(
        @Header("Authorization") authorization: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
    ): NetworkResponse<LoginResponse>

    /**
     * 短信登录.
     *
     * @param authorization 固定的应用token
     * @param phoneNumber 手机号码
     * @param smsCode 短信验证码
     * @param grantType 授权类型
     * @return auth服务返回的登录信息
     */
    @FormUrlEncoded
    @POST("auth/certification/token")
    suspend fun phoneLogin(
        @Header("Authorization") authorization: String,
        @Field("phone_number") phoneNumber: String,
        @Field("sms_code") smsCode: String,
        @Field("grant_type") grantType: String,
    ): NetworkResponse<LoginResponse>

    /**
     * 登录验证码.
     *
     * @param authorization 从auth服务获取的access token
     * @param phoneNumber 手机号
     * @return auth服务返回的验证码信息
     */
    @GET("auth/certification/smscode")
    suspend fun getLoginSmsCode(
        @Header("Authorization") authorization: String,
        @Query("phoneNumber") phoneNumber: String,
    ): NetworkResponse<String>

    /**
     * 注册验证码.
     *
     * @param authorization 从auth服务获取的access token
     * @param phoneNumber 手机号
     * @return auth服务返回的验证码信息
     */
    @GET("auth/certification/registerSmsCode")
    suspend fun getRegisterSmsCode(
        @Header("Authorization") authorization: String,
        @Query("phoneNumber") phoneNumber: String,
    ): NetworkResponse<String>

    /**
     * 修改手机号-输入原手机号验证码.
     *
     * @param phoneNumber 手机号
     * @param type  发送验证码类型( 修改:”change”; 验证:”validate”)
     * @return auth服务返回的验证码信息
     */
    @GET("auth/certification/send_smscode")
    suspend fun getOldPhoneSmsCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: String,
    ): NetworkResponse<String>

    /**
     * 修改手机号-输入新手机号验证码.
     *
     * @param phoneNumber 手机号
     * @param type  发送验证码类型( 修改:”change”; 验证:”validate”)
     * @return auth服务返回的验证码信息
     */
    @GET("auth/certification/send_smscode")
    suspend fun getNewPhoneSmsCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: String,
    ): NetworkResponse<String>

    /**
     * 手机号注册注册.
     *
     * @param authorization 从auth服务获取的access token
     * @param body 注册信息
     * @return auth服务返回的注册结果
     */
    @POST("auth/authorization/accounts/register")
    suspend fun register(
        @Header("Authorization") authorization: String,
        @Body body: RegisterBody,
    ): NetworkResponse<RegisterResponse>

    /**
     * 检查手机号是否已注册.
     *
     * @param authorization 从auth服务获取的access token
     * @param phoneNumber 手机号
     * @return auth服务返回的结果
     */
    @GET("auth/certification/checkPhoneNumber")
    suspend fun isPhoneRegister(
        @Header("Authorization") authorization: String,
        @Query("phoneNumber") phoneNumber: String,
    ): NetworkResponse<IsRegisterResponse>

    /**
     * 获取用户信息.
     *
     * @param authorization 用户登录令牌
     * @return auth服务返回的用户信息
     */
    @GET("auth/authorization/accounts/userinfo")
    suspend fun getUserInfo(@Header("Authorization") authorization: String): NetworkResponse<UserResponse>

    /**
     * 获取欢迎页信息.
     *
     * @param nameEn portals-app: app
     * @return auth服务返回的结果
     */
    @GET("portal/portals/info")
    suspend fun getDoor(@Query("nameEn") nameEn: String): NetworkResponse<DoorResponse>
    class Proxy(val api: LoginApi) {

        /**
         * 获取应用的token.
         *
         * @param clientId 应用client id
         * @param clientSecret 应用client secret
         * @return 令牌信息
         */
        @Throws(UnsupportedEncodingException::class)
        suspend fun getToken(
            clientId: String,
            clientSecret: String,
        ): NetworkResponse<TokenResponse> = api.getToken(
            HttpParamGenerate.generateAuthorization(clientId, clientSecret),
            clientId,
            clientSecret,
            APP_TOKEN_CLIENT_CREDENTIAL,
        )

        /**
         * 账号登录.
         *
         * @param username 账号
         * @param password 密码
         * @return 用户令牌信息
         */
        suspend fun accountLogin(
            username: String,
            password: String,
        ): NetworkResponse<LoginResponse> = api.accountLogin(
            TokenHelper.makeFixedToken(),
            username,
            HttpParamGenerate.generateEncryptPassword(password),
            USER_TOKEN_PASSWORD,
        )

        /**
         * UM登录.
         *
         * @param username 账号
         * @param password 密码
         * @return 用户令牌信息
         */
        suspend fun umLogin(
            username: String,
            password: String,
        ): NetworkResponse<LoginResponse> = api.umLogin(
            TokenHelper.makeFixedToken(),
            username,
            password,
            UM_TOKEN_PASSWORD,
        )

        /**
         * 短信登录.
         *
         * @param phoneNumber 手机号
         * @param smsCode 短信验证码
         * @return 用户令牌信息
         */
        suspend fun phoneLogin(
            phoneNumber: String,
            smsCode: String,
        ): NetworkResponse<LoginResponse> = api.phoneLogin(
            TokenHelper.makeFixedToken(),
            phoneNumber,
            smsCode,
            USER_TOKEN_SMS,
        )

        /**
         * 获取用户信息.
         *
         * @param userToken 用户令牌
         * @return 用户信息
         */
        suspend fun getUserInfo(userToken: String): NetworkResponse<UserResponse> = api.getUserInfo(
            TokenHelper.makeLoginToken(userToken),
        )

        /**
         * 获取登录验证码.
         *
         * @param accessToken 应用令牌
         * @param phoneNumber 手机号
         * @return 验证码请求结果
         */
        suspend fun getLoginSmsCode(
            accessToken: String,
            phoneNumber: String,
        ): NetworkResponse<String> = api.getLoginSmsCode(
            TokenHelper.makeAccessToken(accessToken),
            phoneNumber,
        )

        /**
         * 获取注册验证码.
         *
         * @param accessToken 应用令牌
         * @param phoneNumber 手机号
         * @return 验证码请求结果
         */
        suspend fun getRegisterSmsCode(
            accessToken: String,
            phoneNumber: String,
        ): NetworkResponse<String> = api.getRegisterSmsCode(
            TokenHelper.makeAccessToken(accessToken),
            phoneNumber,
        )

        /**
         * 获取新手机验证码.
         *
         * @param phoneNumber 手机号
         * @return 验证码请求结果
         */
        suspend fun getNewPhoneSmsCode(phoneNumber: String): NetworkResponse<String> {
            // The new number gets type "change", while getOldPhoneSmsCode sends "validate" to the
            // same send_smscode endpoint. Only this constant distinguishes the two requests, so
            // swapping them asks the server for the other step's code. Neither call sets an
            // Authorization header here.
            return api.getNewPhoneSmsCode(phoneNumber, SMS_TYPE_NEW_PHONE)
        }

        /**
         * 获取旧手机验证码.
         *
         * @param phoneNumber 手机号
         * @return 验证码请求结果
         */
        suspend fun getOldPhoneSmsCode(phoneNumber: String): NetworkResponse<String> {
            // Verifying the current number uses type "validate". The parameter docs list the same
            // two values, "change" and "validate", for both methods, so the constant chosen here
            // is what separates old from new.
            return api.getOldPhoneSmsCode(phoneNumber, SMS_TYPE_OLD_PHONE)
        }

        /**
         * 注册用户.
         *
         * @param accessToken 应用令牌
         * @param password 密码
         * @param smsCode 验证码
         * @param phoneNumber 手机号
         * @return 注册结果
         */
        suspend fun register(
            accessToken: String,
            password: String,
            smsCode: String,
            phoneNumber: String,
        ): NetworkResponse<RegisterResponse> = api.register(
            TokenHelper.makeAccessToken(accessToken),
            RegisterBody(
                HttpParamGenerate.generateBcryptPassword(password),
                smsCode,
                phoneNumber,
            ),
        )

        /**
         * 检查手机号是否已注册.
         *
         * @param accessToken 应用令牌
         * @param phoneNumber 手机号
         * @return 检查结果
         */
        suspend fun isPhoneRegister(
            accessToken: String,
            phoneNumber: String,
        ): NetworkResponse<IsRegisterResponse> = api.isPhoneRegister(
            TokenHelper.makeAccessToken(accessToken),
            phoneNumber,
        )

        /**
         * 获取欢迎页.
         *
         * @return 欢迎页信息
         */
        suspend fun getDoor(): NetworkResponse<DoorResponse> = api.getDoor(APP_DOOR_NAME_EN)
    }

    /**
     * These values go on the wire verbatim as grant_type, type or nameEn, so renaming a constant
     * is harmless but changing its string changes the request. APP_TOKEN_CLIENT_CREDENTIAL,
     * USER_TOKEN_PASSWORD, UM_TOKEN_PASSWORD and USER_TOKEN_SMS each select a flow on
     * auth/certification/token. They are private, so only Proxy can fill them in, while direct
     * LoginApi callers must supply the same strings themselves.
     */
    companion object {
        /// 应用从auth服务获取access token
        private const val APP_TOKEN_CLIENT_CREDENTIAL = "client_credential"

        /// 旧手机验证码类型
        private const val SMS_TYPE_OLD_PHONE = "validate"

        /// 新手机验证码类型
        private const val SMS_TYPE_NEW_PHONE = "change"

        /// 授权类型，短信登录
        private const val USER_TOKEN_SMS = "sms"

        /// 授权类型，账号登录
        private const val USER_TOKEN_PASSWORD = "rsa_password"

        /// 授权类型，UM登录
        private const val UM_TOKEN_PASSWORD = "ldap"

        /// 应用进场快捷key
        private const val APP_DOOR_NAME_EN = "app"
    }
}
