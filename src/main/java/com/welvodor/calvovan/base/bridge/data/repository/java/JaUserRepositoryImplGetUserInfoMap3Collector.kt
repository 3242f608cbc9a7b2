/*
 * For every UserInfo it receives, fetches community info from the remote API, maps it with the
 * repository's community mapper and emits a copy of the user carrying the fan, star, post,
 * coin-level and medal figures. A failed response is logged and thrown, ending the flow, and a
 * null payload is replaced by an empty JaCommunityRes built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoMap3Collector(

    val downstream: FlowCollector<UserInfo>,
    val repository: JaUserRepositoryImpl,
    val localUserInfo: UserInfo?
) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        val userInfo = value


        // The user id comes from localUserInfo, not from the incoming value; with no local user an
        // empty id is sent.
        val response = repository.api.getCommunityInfo(localUserInfo?.userId ?: "")

        if (!response.isSuccess()) {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatResponse
            )
        }
        // No payload: fall back to an instance built through the no-arg constructor
        val res = response.data ?: try {
            JaCommunityRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }


        val mapCommunityInfo = repository.jaCommunityRemote2LocalMapper.map(res)
        // Only the five community fields are overwritten; every other field keeps the value from
        // upstream.
        val finalUserInfo = userInfo.copy(
            fansAmount = mapCommunityInfo.fansAmount,
            starAmount = mapCommunityInfo.starAmount,
            postAmount = mapCommunityInfo.postAmount,
            coinLevel = mapCommunityInfo.coinLevel,
            medalAmount = mapCommunityInfo.medalAmount,
        )
        downstream.emit(finalUserInfo)
    }
}
