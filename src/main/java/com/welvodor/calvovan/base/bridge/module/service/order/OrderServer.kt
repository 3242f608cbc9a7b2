package com.welvodor.calvovan.base.bridge.module.service.order

//订单详情-服务列表
data class OrderServer(
    val id: String,
    val iconUrl: String,
    val name: String,
    val price: String,
    val num: Int,
    val payType: Int? = null
)
