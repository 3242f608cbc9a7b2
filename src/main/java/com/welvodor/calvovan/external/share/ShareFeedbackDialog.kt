/*
 * Share dialog whose item list is ShareUtil's feedback list, with canDownload ignored. Tapping the
 * feedback item opens the feedback screen with the entity given at construction, then closes the
 * dialog.
 */
package com.welvodor.calvovan.external.share

import android.content.Context
import android.view.View
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import java.util.ArrayList

/**
 * 反馈分享dialog
 */
class ShareFeedbackDialog(
    context: Context,
    private val feedbackEntity: FeedbackEntity
) : ShareDialog(context) {

    override fun initDefaultShareDialogList(canDownload: Boolean): ArrayList<ShareDialogEntity> {
        return ShareUtil.getInstance().getShareFeedbackDialogList()
    }

    override fun onOtherShareItemClick(view: View, dialogEntity: ShareDialogEntity) {
        when {
            // Any other item reaching this handler is ignored here.
            dialogEntity.isFeedbackItem -> {
                CommonJumpUtil.jumpCommonFeedbackActivity(feedbackEntity)
                dismiss()
            }
        }
    }
}
