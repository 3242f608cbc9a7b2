package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import kotlinx.parcelize.Parcelize

/**
 * A product (a model of a serial) as the selection, pk, search, post and cart screens show it.
 * The mappers of the several APIs fill the fields under the names of their sources; the screens'
 * states are [isChecked] (picked in a list), [isSelected] (the current model) and [amount].
 */
@Parcelize
data class Product(
    val id: String = "",
    val productId: String = "",
    val parentId: String = "",
    val serialId: String = "",
    val value: String = "",
    val title: String = "",
    val name: String = "",
    val productName: String = "",
    val code: String = "",
    val productSerial: String = "",
    val iconUrl: String = "",
    val image: String = "",
    val img: String = "",
    val picUrl: String = "",
    val coverUrl: String = "",
    val pictureUrl: List<String> = emptyList(),
    val images: List<String> = emptyList(),
    val productImages: List<String> = emptyList(),
    val pics: List<String> = emptyList(),
    val shareUrl: List<String> = emptyList(),
    val desc: String = "",
    val description: String = "",
    val introduce: String = "",
    val intro: String = "",
    val productDescribe: String = "",
    val params: List<ProductParams> = emptyList(),
    val parameter: List<ProductParams> = emptyList(),
    val props: List<ProductParams> = emptyList(),
    val attributes: List<ProductParams> = emptyList(),
    val tags: List<Tag> = emptyList(),
    val labels: List<Tag> = emptyList(),
    val partsList: List<Parts> = emptyList(),
    val classify: String = "",
    val parentClassify: String = "",
    val secondaryClassify: String = "",
    val firstClass: String = "",
    val secondClass: String = "",
    val firstClassId: String = "",
    val firstClassName: String = "",
    val secondClassId: String = "",
    val secondName: String = "",
    val className: String = "",
    val threeCategoryId: String = "",
    val num: Int? = null,
    val amount: Int = 0,
    val isNew: Boolean = false,
    val isCommend: Boolean = false,
    val hasJoin: Boolean = false,
    val checkFlag: Boolean = false,
    val isChecked: Boolean = false,
    val isSelected: Boolean = false,
) : Parcelable
