package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 产品的一个参数：参数 id、所属产品 id、参数值。
 */
@Parcelize
data class ProductParams(
    val id: String,
    val productId: String,
    val value: String,
) : Parcelable
