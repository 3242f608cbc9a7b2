package com.welvodor.calvovan.base.bridge.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 选择行业组合数据
 */
@Parcelize
data class InterestedCombineData(
    val industryList: List<InterestedIndustryClassify>, val classifyList: List<InterestedIndustryClassify>
) : Parcelable
