package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 查询仓库分类请求参数
 */
data class JaSharedClassifyReq(
    val warehouseId: String,
    override val type: String = "",             //类别（ 必填 默认查询后台首页商品)
    override val cartType: String = "",         //购物车始终返回 cartQuantity 为0
) : IServerTypeReq, ICartTypeReq
