package com.welvodor.calvovan.external.tiktok.bean

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import kotlinx.parcelize.Parcelize

/** One video of the short-video feed, as its pages show it. */
@Parcelize
class TiktokBean(
    var userId: String = "",
    var postId: String = "",
    var resourceId: String = "",
    var isV: Boolean = false,
    var isFocus: Boolean = false,
    var isLike: Boolean = false,
    var commentCount: Long = 0,
    var likeCount: Long = 0,
    var lookCount: Long = 0,
    var shareCount: Long = 0,
    var content: String = "",
    var avatar: String = "",
    var nickName: String = "",
    var coverUrl: String = "",
    var title: String = "",
    var videoDownloadUrl: String = "",
    var isDownload: Boolean = false,
    var feedbackEntity: FeedbackEntity? = null,
) : Parcelable
