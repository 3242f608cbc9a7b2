/*
 * Shows the thumbnail of one selected post video with play and delete buttons, and uses its own
 * visibility as the sign that a video is present. setSelectedVideo makes the view visible and
 * loads the thumbnail. clearVideo hides the view and drops the stored video, and init starts from
 * that cleared state.
 */
package com.welvodor.calvovan.post.base.ui.widget.post

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import app.databinding.post.PostVideoBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import image.loadSquareImage

/**
 * 视频展示的控件
 */
class PostVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy {
        if (context is Activity) {
            PostVideoBinding.inflate(context.layoutInflater, this)
        } else {
            PostVideoBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    init {
        resetVideo()
        initListeners()
    }

    /**
     * 清空状态
     */
    fun clearVideo() {
        setVisibleOrGone(false)
        selectedVideo = null
        binding.videoIcon.loadSquareImage("")
    }

    /**
     * 清空状态
     */
    fun clearIfVisible() {
        // Skips the clear when the view is not VISIBLE, so in that case selectedVideo is left as
        // it is.
        if (isVideoVisible()) {
            clearVideo()
        }
    }

    private fun initListeners() {
        binding.playVideoIcon.setOnSafeClickListener {
            onPlayClick(it)
        }
        binding.deleteVideoIcon.setOnSafeClickListener {
            onDeleteClick(it)
        }
    }

    private fun onPlayClick(v: View) {
        // Does nothing when no video is selected; otherwise it opens the preview with the video's
        // url.
        selectedVideo?.let {
            CommonJumpUtil.jumpPreviewVideoActivity("", it.url)
        }
    }

    private fun onDeleteClick(v: View) {
        clearVideo()
    }

    /**
     * Its null initializer runs after the init block, following the clear done in init. A value
     * set during init would not survive.
     */
    private var selectedVideo: PostVideo? = null

    fun setSelectedVideo(video: PostVideo) {
        setVisibleOrGone(true)
        selectedVideo = video
        binding.videoIcon.loadSquareImage(video.thumbnailUrl)
    }

    fun getSelectedVideo(): PostVideo? {
        return selectedVideo
    }

    fun isVideoVisible(): Boolean {
        return this.visibility == VISIBLE
    }

    fun resetVideo() {
        clearVideo()
    }
}
