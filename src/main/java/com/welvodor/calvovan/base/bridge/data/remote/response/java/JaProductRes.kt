package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 商品接口信息体
 */
data class JaProductRes (
    val description: String? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val id: String? = null,
    val name: String? = null,
    val params: List<JaProductParamsRes>? = null,
    val labels: List<JaLabelRes> ? = null,
    val threeClassId: String? = null,
    val isCommend: String? = null
)
