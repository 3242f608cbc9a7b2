package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 管理端-前置登记车辆 参数
 */
data class JaServerPreOrderReq(
    val id: String       //对应订单列表id
)
