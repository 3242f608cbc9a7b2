/*
 * Request whose id defaults to null when omitted, implementing IServerTypeReq and ICartTypeReq
 * through its type and cartType overrides.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaClassifyTypeReq(
    val id: String? = null, // 分类id
    override val type: String,
    override val cartType: String // 购物车类型
) : IServerTypeReq, ICartTypeReq
