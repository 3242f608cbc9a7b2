package com.welvodor.calvovan.base.bridge.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 关注行业分类
 */
@Parcelize
data class InterestedIndustryClassify(
    val id: String, val name: String, val icon: String, val isSelected: Boolean = false
) : Parcelable
