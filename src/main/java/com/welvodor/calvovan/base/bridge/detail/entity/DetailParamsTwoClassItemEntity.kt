/*
 * Holds one parameter category entry of a product detail, with equality over only its four string
 * fields. Two entries that differ only in isSame therefore compare equal and hash alike in sets,
 * maps or distinct().
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailParamsTwoClassItemEntity(
    var productId: String? = "",            // 产品id
    var name: String? = "",                 // 类别名称
    var paramsId: String? = "",             // 参数id
    var parentParamsId: String? = "",        // 父参数id
    var isSame: Boolean = true,              // 是否为相同参数  默认true
) {
    // isSame 不参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetailParamsTwoClassItemEntity

        if (productId != other.productId) return false
        if (name != other.name) return false
        if (paramsId != other.paramsId) return false
        if (parentParamsId != other.parentParamsId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the same four fields that equals compares, counting null as 0, so equal
        // items get equal hashes whatever isSame holds.
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (paramsId?.hashCode() ?: 0)
        result = 31 * result + (parentParamsId?.hashCode() ?: 0)
        return result
    }
}
