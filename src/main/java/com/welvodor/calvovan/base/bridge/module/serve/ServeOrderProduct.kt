package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable
import app.list.ItemTypeProvider
import kotlinx.parcelize.Parcelize

/**
 * 商品对象，内含类别标识
 *
 * @param id 产品id
 * @param type 类别，同时作为列表条目类型
 * @param typeName 类别名称
 * @param productName 产品名
 * @param productUrl 产品图片
 * @param productCount 产品个数
 * @param productDes 产品描述
 */
@Parcelize
data class ServeOrderProduct(
    val id: String,
    val type: Int? = 0,
    val typeName: String? = null,
    val productName: String? = null,
    val productUrl: String? = null,
    val productCount: Int? = 0,
    val productDes: String? = null,
    val productModel: String? = null
) : ItemTypeProvider,Parcelable {
    /**
     * A null type falls back to 0, so the list always gets a non-null item type. Type doubles as
     * the row kind here.
     */
    override val itemType: Int
        get() = type ?: 0
}
