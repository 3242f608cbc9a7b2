/*
 * Holds one parcelable serial with its products, tags and optional third-level filters; every
 * other field has a default, so callers need to pass only id, iconUrl, value and desc.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Serial(
    val id:String,
    val iconUrl:String,
    val isNew:Boolean = false,
    val value: String,
    val desc: String,
    val tags: List<Tag> = emptyList(),
    val productList:List<Product> = emptyList(),
    val productTotal:Int = 0,
    val secondaryClassId:String = "",
    val filter:List<ThirdFilter>?=null,

    //已选择商品数量，初始为0
    val selectedProductCount: Long = 0L,
    val isExpand:Boolean = false,
    val isChecked: Boolean = false
): Parcelable
