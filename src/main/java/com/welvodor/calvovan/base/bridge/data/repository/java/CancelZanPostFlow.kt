/*
 * Builds a cold flow that, once collected, checks connectivity, asks the repository's api to
 * cancel the zan on a post for a user, and emits one Long on success. Offline collection throws
 * NoNetException before any request is sent. A successful response with null data still emits,
 * using a Long built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun cancelZanPostFlow(repository: JaCommunityRepositoryImpl, userId: String, postId: String): Flow<Long> = flow {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val response = repository.api.cancelZanPost(userId, postId)
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess()) {
        var result: Long? = response.data
        if (result == null) {
            // 数据为空时，通过构造器反射创建默认实例
            try {
                // The boxed Long constructor is called with 0L, so null data emits 0. Any
                // reflection failure is logged and replaced by an exception carrying only a fixed
                // message.
                val constructor = Long::class.javaObjectType.getDeclaredConstructor(java.lang.Long.TYPE)
                constructor.setAccessible(true)  // 使私有构造器可访问
                result = constructor.newInstance(0L)
            }catch (e:Exception){
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
        }

        emit(result!!)
    } else {
        val errResponse = ResponseFormatter.format(response)

        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $errResponse")

        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errResponse,
        )
    }
}
