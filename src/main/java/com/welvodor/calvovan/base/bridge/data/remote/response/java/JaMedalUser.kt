/*
 * Holds one user entry with a numeric count; every field is nullable and defaults to null, so
 * absent response keys stay null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMedalUser(
    val userId: String? = null,
    val avatar: String? = null,
    val defeat: String? = null,   //0可点赞打榜   1禁止点赞
    val icon: String? = null,
    val isV: String? = null, //身份认证  0无   1有
    val nickName: String? = null,
    val num: Int? = null,
    val userName: String? = null
)
