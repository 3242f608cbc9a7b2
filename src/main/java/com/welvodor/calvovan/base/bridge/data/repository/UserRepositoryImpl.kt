/*
 * Wraps user-profile server calls in cold Flows of ApiResult<String>. Each method builds a flow
 * that calls UserApi.Proxy, turns the response into a success or failure result and passes errors
 * through catchNetworkError. The nickname and avatar methods also write the new value to the local
 * user table, but only after the server call succeeds. The avatar upload makes two requests in
 * order: it uploads the file, then sends the returned download URL as the profile picture. No
 * request runs until the returned flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.UserApi
import com.welvodor.calvovan.base.bridge.data.remote.request.ChangePhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.request.UpdateUserInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.ValidateOldPhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.response.AvatarResponse
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import java.io.File

class UserRepositoryImpl(
    val api: UserApi.Proxy,
    val db: AppDatabase
) : UserRepository {


    override suspend fun changePhone(
        userInfo: UserInfo?,
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<String>> = flow<String> {
        // Only changePhone checks connectivity first; the NoNetException is thrown inside the
        // flow, so catchNetworkError(null) handles it like any other error.
        if (!NetworkUtils.isConnected()) throw NoNetException()
        // A null userInfo sends an empty user id instead of failing on the client.
        val res = api.changePhone(userInfo?.userId ?: "", ChangePhoneReq(phoneNumber, smsCode))
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${res.extData}")
        if (res.isSuccess) {
            // A successful response with null data gets an empty String built from its no-arg
            // constructor by reflection; if reflection fails, the cause is logged and a generic
            // Exception is thrown into the flow.
            val data: String = res.data ?: run {
                try {
                    val constructor = String::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            emit(data)
        } else {
            val json = ResponseFormatter.toJson(res)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $json")
            // A server-supplied error takes priority; otherwise an ApiErrorException is built from
            // the code, the server message or a default text, and the JSON dump of the response.
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }.cancellable().map {
        // Whatever the server returned is dropped, so a successful result always carries the
        // phoneNumber that was requested.
        phoneNumber
    }.map {
        ApiResult.Success(it)
    }.catchNetworkError(null)


    override suspend fun checkNewPhoneBound(phoneNumber: String): Flow<ApiResult<String>> = flow {
        val rsp = api.checkNewPhoneBound(phoneNumber)
        // A null payload on success becomes an empty String; a failed response becomes a Failure
        // carrying its JSON form.
        emit(
            if (rsp.isSuccess) ApiResult.Success(rsp.data ?: String::class.java.newInstance())
            else
                asApiResultFailure(rsp, ResponseFormatter.toJson(rsp))
        )
    }.cancellable().catchNetworkError()

    override suspend fun modifyNickName(
        userInfo: UserInfo?,
        nickName: String
    ): Flow<ApiResult<String>> {
        return flow {
            val rsp = api.updateUserInfo(
                userInfo?.userId ?: "",
                UpdateUserInfoReq(
                    username = nickName
                )
            )
            emit(
                if (rsp.isSuccess) ApiResult.Success(rsp.data ?: String::class.java.newInstance())
                else
                    asApiResultFailure(rsp, ResponseFormatter.toJson(rsp))
            )
        }.cancellable().catchNetworkError().transform {
            // Failures are passed on with their throwable. A success triggers the local write and
            // emits the submitted nickName rather than the server data.
            when (it) {
                is ApiResult.Failure -> {
                    emit(ApiResult.Failure(it.throwable))
                }

                is ApiResult.Success -> {
                    it.value
                    // The local row, keyed by the same possibly empty user id, changes only after
                    // the server accepted the new name.
                    db.userDao().updateNickName(nickName, userInfo?.userId ?: "")
                    emit(ApiResult.Success(nickName))
                }
            }
        }.catch {
            // Catches exceptions thrown downstream of catchNetworkError, such as a failing DAO
            // write, and emits them as a Failure.
            emit(ApiResult.Failure(it))
        }
    }

    override suspend fun uploadAvatar(
        userInfo: UserInfo?,
        file: File
    ): Flow<ApiResult<String>> {
        return flow {
            // If data is null, Class.newInstance needs an accessible no-arg AvatarResponse
            // constructor; if it throws, catchNetworkError downstream turns that into a failure.
            val rsp = api.uploadAvatar(file)
            emit(
                if (rsp.isSuccess) ApiResult.Success(rsp.data ?: AvatarResponse::class.java.newInstance())
                else
                    asApiResultFailure(rsp, ResponseFormatter.toJson(rsp))
            )
        }.cancellable().catchNetworkError().transform {
            when (it) {
                is ApiResult.Failure -> {
                    emit(ApiResult.Failure(it.throwable))
                }
                is ApiResult.Success -> {
                    // This second request runs only after the upload succeeds and sets just
                    // profilePic. Its errors are caught by the catchNetworkError that follows this
                    // transform.
                    val rsp = api.updateUserInfo(
                        userInfo?.userId ?: "",
                        UpdateUserInfoReq(
                            profilePic = it.value.downloadUrl
                        )
                    ).also { response ->
                        // the avatar address is handed on as the result data
                        response.data = it.value.downloadUrl
                    }
                    emit(
                        if (rsp.isSuccess) ApiResult.Success(rsp.data ?: String::class.java.newInstance())
                        else
                            asApiResultFailure(rsp, ResponseFormatter.toJson(rsp))
                    )
                }
            }
        }.catchNetworkError()
            .transform {
                when (it) {
                    is ApiResult.Success -> {
                        // The URL is saved locally only when both requests succeeded.
                        db.userDao().updateAvatar(it.value, userInfo?.userId ?: "")
                        emit(it)
                    }
                    else -> emit(it)
                }
            }.catch {
                // Any later exception, including one from the avatar DAO write, ends the flow with
                // a Failure instead of propagating.
                emit(ApiResult.Failure(it))
            }
    }

    override suspend fun validateOldPhone(
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<String>> {
        return flow {
            // No connectivity check or local write here; the server reply is mapped directly to a
            // result.
            val rsp = api.validateOldPhone(ValidateOldPhoneReq(phoneNumber, smsCode))
            emit(
                if (rsp.isSuccess) ApiResult.Success(rsp.data ?: String::class.java.newInstance())
                else
                    asApiResultFailure(rsp, ResponseFormatter.toJson(rsp))
            )
        }.cancellable().catchNetworkError()
    }

}
