package com.welvodor.calvovan.base.bridge.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 标签：搜索历史/热词、详情标签、话题（seqId 为 "topic"）
 */
@Parcelize
data class TagEntity @JvmOverloads constructor(
    var title: String? = null,
    var id: String? = null,
    var seqId: String? = null
) : Parcelable
