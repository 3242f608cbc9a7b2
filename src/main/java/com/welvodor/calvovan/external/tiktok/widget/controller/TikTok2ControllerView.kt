/*
 * Fills the second feed's overlay from one TiktokBean through a view binding, handing the item to
 * each child view.
 */
package com.welvodor.calvovan.external.tiktok.widget.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tiktok2.TikTokControllerBinding

/** What a page of the second feed shows over its video: author, text, likes, comments, shares. */
@ExperimentalCoroutinesApi
@FlowPreview
class TikTok2ControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflates straight into this FrameLayout, so the child views sit directly under it.
     */
    private val binding = TikTokControllerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Unlike TikTokControllerView, no view-count child is bound here. sourceType reaches only the
     * like and share views, and topCommentId and msgType reach only the comment view.
     */
    fun bind(sourceType: Int, item: TiktokBean, topCommentId: String, msgType: String?) {
        binding.avatarView.setVideoBean(item)
        binding.introView.setVideoBean(item)
        binding.likeView.bind(sourceType, item)
        binding.commentView.bind(item, topCommentId, msgType)
        binding.shareView.bind(sourceType, item)
    }
}
