package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 *  注册响应
 */
data class RegisterResponse(
    val id: String = ""
)
