package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * userInfo is nullable wherever it is taken, so implementations must accept a call with no user.
 */
interface UserRepository {

    /**
     * 上传头像文件到服务器
     * @param file 要上传的头像文件
     * @return 返回头像保存结果
     */
    suspend fun uploadAvatar(userInfo: UserInfo?, file: File): Flow<ApiResult<String>>

    /**
     * 修改用户昵称
     * @param nickName 要设置的新昵称
     */
    suspend fun modifyNickName(userInfo: UserInfo?, nickName: String): Flow<ApiResult<String>>

    /**
     * 验证旧手机号
     * @param phoneNumber 手机号
     * @param smsCode 短信验证码
     */
    suspend fun validateOldPhone(phoneNumber: String, smsCode: String): Flow<ApiResult<String>>

    /**
     * Unlike validateOldPhone and changePhone, this takes only the phone number, with no SMS code.
     */
    suspend fun checkNewPhoneBound(phoneNumber: String): Flow<ApiResult<String>>
    /**
     * 更换手机号
     * @param phoneNumber 新手机号
     * @param smsCode 短信验证码
     */
    suspend fun changePhone(userInfo: UserInfo?, phoneNumber: String, smsCode: String): Flow<ApiResult<String>>

}
