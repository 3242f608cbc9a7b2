package com.welvodor.calvovan.base.bridge.module.post.draft

import android.os.Parcelable

import com.welvodor.calvovan.base.bridge.module.post.RichTextContent

import kotlinx.parcelize.Parcelize

/**
 * 草稿描述
 */
@Parcelize
data class PostDraft(
    val id: String,
    val title: String, // 标题
    val richContent: RichTextContent,
    val coverUrl: String, // 封面
    override val createDate: String, //创建日期
) : BaseDraftGroupItem(1, createDate), Parcelable
