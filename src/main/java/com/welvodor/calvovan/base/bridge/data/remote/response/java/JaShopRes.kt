/*
 * Describes a shop category holding goods, where each good lists its parts; lists and texts
 * default to null, while counts default to 0.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaShopRes(
    val category: String? = null,
    val id: String? = null,
    val items: List<GoodsRes>? = null,
) {
    /**
     * Unlike the nullable fields, skuNum and check are never null: skuNum defaults to 0 and check
     * to false.
     */
    data class GoodsRes(
        val partAttribute: List<PartsRes>? = null,
        val seresId: String? = null,
        val seresName: String? = null,
        val skuNum: Int = 0,
        val skuId: String? = null,
        val iconUrl: List<JaIconUrlRes>? = null,
        val skuName: String? = null,
        val check: Boolean = false,
    )

    data class PartsRes(
        val partId: String? = null,
        val partNum: Int = 0,
        val partsName: String? = null,
        val partsDescribe: String? = null,
    )
}
