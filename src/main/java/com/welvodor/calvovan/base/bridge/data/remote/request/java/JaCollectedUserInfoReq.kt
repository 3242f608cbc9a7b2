/*
 * Request data of eight non-null profile strings, all required at construction because none has a
 * default value.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCollectedUserInfoReq(
    val nickName: String,
    val email: String,
    val sex: String,
    val avatar: String,
    val company: String,
    val industry: String,
    val position: String,
    val wechat: String
)
