package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品参数：productId 为所属商品
 */
@Parcelize
data class ProductParams(
    val id: String,
    val productId: String,
    val value: String
) : Parcelable
