package com.welvodor.calvovan.base.bridge.module.attribute

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description: 属性value
 */
@Parcelize
data class AttributeModule(
    val id: String,
    val name: String,
    var isSelected: Boolean = false,
) : Parcelable
