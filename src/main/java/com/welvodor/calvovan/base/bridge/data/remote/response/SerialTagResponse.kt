package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * 系列标签
 */
data class SerialTagResponse(
    val id: String = "",
    val attributeName: String = ""
)
