/*
 * Builds a cold flow that, each time it is collected, checks connectivity, sends the edit request
 * for the user's primary classifications, and then either emits one String or throws. No work
 * happens until the flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 编辑我的主分类 Flow
 */
internal fun SelectionRepositoryImpl.editMyPrimaryClassifyFlow(
    myPrimaryId: String,
    primaryIds: List<String>
): Flow<String> =
    flow<String> {
        // Stops with NoNetException before any request is sent when there is no connection.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val msg = api.editMyPrimaryClassify(myPrimaryId, primaryIds)
        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${msg.extData}")
        if (msg.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            val localData = msg.data ?: try {
                // When a successful response carries no data, a String is built through its no-arg
                // constructor by reflection, so the flow still emits once. Any failure there is
                // logged and rethrown as a data-parsing exception.
                String::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
            emit(localData)
        } else {
            val responseContent = ResponseFormatter.format(msg)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseContent")
            // Throws the error attached to the response if there is one. Otherwise it builds an
            // API error from the response code, the server message (or a default message when that
            // is null) and the formatted response body.
            throw msg.error ?: NetworkResponse.ApiErrorException.newDefault(
                msg.code,
                msg.errMsg ?: "网络异常，请稍后重试",
                responseContent
            )
        }
    }
