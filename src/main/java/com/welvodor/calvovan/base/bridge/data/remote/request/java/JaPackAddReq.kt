/*
 * Request body that adds resources, each a Pack with a type, into a user's space cart.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import java.io.Serializable

/**
用户添加，至(空间) 购物车
 */
data class JaPackAddReq(
    val favId: String,
    val userId: String,
    val list: List<Pack>
){
    data class Pack(
        val resourceId: String,
        val type: Int
    ) : Serializable
}
