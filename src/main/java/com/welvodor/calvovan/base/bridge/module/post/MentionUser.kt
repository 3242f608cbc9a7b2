package com.welvodor.calvovan.base.bridge.module.post

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发布帖子@用户和跳转的对象
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MentionUser(
    val userId: String,
    val accountName: String,
    val nickName: String,
    val avatarUrl: String,
    val keywords: String,
    val isV: Boolean,
    val tag: String = ""
) : Parcelable
