package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 二级分类
 */
@Parcelize
data class SecondaryClassify(
    val parentId: String,
    val id: String,
    val pathName: String,
    val value: String,
    val iconUrl: String,
    val serialList: List<Serial> = emptyList(),
    var isSelected: Boolean = false
) : Parcelable
