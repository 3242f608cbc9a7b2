package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One parameter value of a product. */
@Parcelize
data class ProductParams(
    val id: String,
    val productId: String,
    val paramValue: String,
) : Parcelable
