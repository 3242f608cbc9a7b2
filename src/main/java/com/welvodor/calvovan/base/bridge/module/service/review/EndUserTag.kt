package com.welvodor.calvovan.base.bridge.module.service.review

import android.os.Parcelable

import com.welvodor.calvovan.base.bridge.module.ITag

import kotlinx.parcelize.Parcelize

/**
 * 终端用户评价标签
 */
@Parcelize
data class EndUserTag(
    override val value: String,
    override val id: String = "",
) : ITag, Parcelable
