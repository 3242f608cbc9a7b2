package com.welvodor.calvovan.base.bridge.module.service.review

import android.os.Parcelable

import com.welvodor.calvovan.base.bridge.module.ITag

import kotlinx.parcelize.Parcelize

/**
 * 通用默认标签内容
 */
@Parcelize
data class CommonTag(
    override val id: String,
    override val value: String
): ITag, Parcelable
