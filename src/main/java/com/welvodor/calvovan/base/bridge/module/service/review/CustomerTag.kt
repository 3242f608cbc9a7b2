package com.welvodor.calvovan.base.bridge.module.service.review

import android.os.Parcelable

import com.welvodor.calvovan.base.bridge.module.ITag

import kotlinx.parcelize.Parcelize

/**
 * 客户评价标签
 */
@Parcelize
data class CustomerTag(
    override val id: String,
    override val value: String,
) : ITag,Parcelable
