package com.welvodor.calvovan.base.bridge.module.serve

// 其他服务
data class OtherServer(
    val type: Int,
    val icon: String,
    val name: String
)
