/*
 * Share dialog for a video. Its item list is built from canDownload and the optional
 * feedbackEntity. The download item passes videoUrl to the caller's callback. The feedback item
 * opens the feedback screen and closes the dialog.
 */
package com.welvodor.calvovan.external.share

import android.content.Context
import android.view.View
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import java.util.ArrayList

/**
 * 视频分享dialog
 */
class ShareVideoDialog(
    context: Context,
    private val videoUrl: String?,
    private val feedbackEntity: FeedbackEntity? = null,
    private val onDownloadVideo: ((videoUrl: String) -> Unit)
) : ShareDialog(context) {

    override fun initDefaultShareDialogList(canDownload: Boolean): ArrayList<ShareDialogEntity> {
        return ShareUtil.getInstance().getShareVideoDialogList(canDownload, feedbackEntity)
    }

    override fun onOtherShareItemClick(view: View, dialogEntity: ShareDialogEntity) {
        // The download check comes first, so an entity flagged as both download and feedback only
        // triggers the download; an entity with neither flag does nothing.
        when {
            dialogEntity.isDownloadItem -> {
                videoUrl?.let { downloadVideo(it) }
            }
            dialogEntity.isFeedbackItem -> {
                // feedbackEntity may be null here and is passed on as is.
                CommonJumpUtil.jumpCommonFeedbackActivity(feedbackEntity)
                dismiss()
            }
        }
    }

    /**
     * 下载视频
     */
    private fun downloadVideo(videoUrl: String) {
        onDownloadVideo.invoke(videoUrl)
    }

}
