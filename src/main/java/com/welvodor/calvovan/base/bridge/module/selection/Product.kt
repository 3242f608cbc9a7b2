package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import kotlinx.parcelize.Parcelize

/**
 * 商品（型号）
 */
@Parcelize
data class Product(
    val id: String = "",
    val parentId: String = "",
    val value: String = "",
    //系列ID
    val serialId: String = "",
    val iconUrl: String = "",
    val pictureUrl: List<String> = emptyList(),
    val desc: String = "",
    val params: List<ProductParams> = emptyList(),
    val amount: Int = 0,
    val partsList: List<Parts> = emptyList(),
    val productId: String = "",
    val firstClassId: String = "",
    val firstClassName: String = "",
    val secondClassId: String = "",
    val tags: List<Tag> = emptyList(),
    val isNew: Boolean = false,
    val pkId: String = "",
    val pkClassName: String = "",
    val isSelected: Boolean = false,
    val isChecked: Boolean = false
) : Parcelable {

    //参数描述
    val paramsDesc: String
        get() = params.joinToString(" ") { it.value }
}
