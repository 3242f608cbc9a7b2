/*
 * Holds the reply to a cart update: totals and flags, count maps keyed by string ids, and a list
 * of cart lines. Every field is nullable with a null default, so any value left unset stays null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaServerCartUpdateRes(

    /// 类型
    val type: Int? = null,

    /// 合计
    val totalActualPrice: String? = null,

    /// 议价
    val discussPrice: Int? = null,

    /// 共多少商品
    val goodsTotal: Int? = null,

    /// 分类映射表
    val cateMap: Map<String, Int>? = null,

    /// 资源id映射表
    val resourceIdMap: Map<String, Int>? = null,

    /// 商品列表
    val goodsList: List<JaServerCartItemRes>? = null,

    /// 全量数据映射表
    val allIdMap: Map<String, Map<String, Int>>? = null,

    /// 是否显示价格
    val showPrice: Int? = null
) {
    /**
     * One entry of goodsList; its price is kept as a String, like the cart total.
     */
    data class JaServerCartItemRes(
        /// 资源id
        val resourceId: String? = null,

        /// 商品数量
        val num: Int? = null,

        /// 商品单价
        val actualPrice: String? = null,

        /// 库存类型
        val stockType: Int? = null
    )
}
