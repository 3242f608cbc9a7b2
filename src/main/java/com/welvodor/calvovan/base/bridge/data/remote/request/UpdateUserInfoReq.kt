package com.welvodor.calvovan.base.bridge.data.remote.request

//远程请求参数
data class UpdateUserInfoReq(val profilePic: String? = null,
                             val telephone: String? = null,
                             val username: String? = null)
