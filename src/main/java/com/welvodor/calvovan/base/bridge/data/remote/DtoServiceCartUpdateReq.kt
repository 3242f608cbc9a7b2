package com.welvodor.calvovan.base.bridge.data.remote

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq

/**
 * 服务购物车的一次更新：商品及数量，是否覆盖购物车（否则追加），可选的操作类型（1 只减少数量），角标级别。
 * The behaviours hand it to JaServerOrderRepository.addOrUpdateToCart under the names of
 * JaServerCartUpdateReq (goodsList, isCover, opType, badgeLevel).
 */
data class DtoServiceCartUpdateReq(
    val values: List<JaServerCartUpdateItemReq>,
    val covered: Boolean,
    val type: Int? = null,
    val buttonCode: Int = 3,
) {
    val goodsList: List<JaServerCartUpdateItemReq> get() = values
    val isCover: Boolean get() = covered
    val opType: Int? get() = type
    val badgeLevel: Int get() = buttonCode
}
