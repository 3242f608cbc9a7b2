package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 说明：Java服务器修改昵称参数
 */
data class JaNickNameUpdateReq(
    val nickName: String,
)
