package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 工程师操作工单返回实体
 */
data class JaEngineerOrderOperateRes(
    val orderNumber: String? = null,
    val statusInfo: JaEngineerOrderStatusInfoRes? = null,
    val acceptTime: String? = null
)
