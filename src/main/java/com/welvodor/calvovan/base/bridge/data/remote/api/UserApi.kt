/*
 * Declares Retrofit suspend calls for changing a phone number, checking the code sent to the old
 * number, checking whether a new number is already bound, editing account fields and uploading an
 * avatar as a multipart form, and each call returns its result wrapped in NetworkResponse. The
 * nested Proxy passes the phone and profile calls through unchanged and does real work only for
 * the avatar upload, where it builds all four multipart parts.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api

import app.context.createMultipartPart
import com.welvodor.calvovan.base.bridge.data.remote.request.ChangePhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.request.UpdateUserInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.ValidateOldPhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.response.AvatarResponse
import com.welvodor.calvovan.base.net.NetworkResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * 修改电话号
     * @param accountId 用户id
     * @param req 修改电话号参数
     */
    @PATCH("auth/authorization/accounts/change_telephone/{accountId}")
    suspend fun changePhone(
        @Path("accountId") accountId: String,
        @Body req: ChangePhoneReq
    ): NetworkResponse<String>

    /**
     * 验证旧电话号的验证码
     * @param req 旧号码验证码参数
     */
    @POST("auth/certification/validate_smscode")
    suspend fun validateOldPhone(
        @Body req: ValidateOldPhoneReq
    ): NetworkResponse<String>

    /**
     * 检验新号码是否被绑定
     * @param phoneNumber 新号码
     */
    @GET("auth/certification/checkPhoneNumberBound")
    suspend fun checkNewPhoneBound(
        @Query("phoneNumber") phoneNumber: String
    ): NetworkResponse<String>

    /**
     * 编辑用户信息
     * @param userId 用户id
     * @param req 用户信息
     */
    @PATCH("auth/authorization/accounts/{id}")
    suspend fun updateUserInfo(
        @Path("id") userId: String,
        @Body req: UpdateUserInfoReq
    ): NetworkResponse<String>

    /**
     * 上传头像
     * @param file 头像文件
     * @param name 名称
     * @param parentId 父级id
     * @param type 类型
     */
    @Multipart
    @POST("file/files")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Part("parentId") parentId: RequestBody,
        @Part("type") type: RequestBody
    ): NetworkResponse<AvatarResponse>

    /**
     * Only uploadAvatar reshapes its input; the other four wrappers pass their arguments straight
     * through to api.
     */
    class Proxy(val api: UserApi) {
        // The uploaded name is the current epoch milliseconds, a hyphen and the file's own name,
        // so uploading photo.jpg at millisecond 1234 sends "1234-photo.jpg", and repeated uploads
        // of one file get different names. parentId and type are sent as the fixed texts "0" and
        // "2", and every text part is labelled multipart/form-data.
        suspend fun uploadAvatar(file: File) = api.uploadAvatar(
            file.createMultipartPart("file"),
            (System.currentTimeMillis().toString() + "-" + file.name).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "2".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
        )

        suspend fun changePhone(
            userId: String,
            req: ChangePhoneReq
        ) = api.changePhone(
            userId,
            req
        )

        suspend fun validateOldPhone(
            req: ValidateOldPhoneReq
        ) = api.validateOldPhone(req)

        suspend fun checkNewPhoneBound(phoneNumber: String) =
            api.checkNewPhoneBound(phoneNumber)

        suspend fun updateUserInfo(userId: String, req: UpdateUserInfoReq) =
            api.updateUserInfo(userId, req)
    }
}
