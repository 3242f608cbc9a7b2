/*
 * Post text plus its mentioned users and hashtag topics, made Parcelable for passing through a
 * Bundle or Intent.
 */
package com.welvodor.calvovan.base.bridge.module.post

import android.os.Parcelable
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so RichTextContent() gives empty text with no mentions or topics.
 */
@Parcelize
data class RichTextContent(
    val content: String = "",
    val atUserList: List<AtUserModel> = emptyList(),
    val topicList: List<HashTagTopicModel> = emptyList()
) : Parcelable
