/*
 * Fills the feed overlay from one TiktokBean by finding each child view by id and handing it the
 * item. The view and share counts can also be refreshed on their own through their update methods.
 */
package com.welvodor.calvovan.external.tiktok.widget.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokAvatarView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokCommentView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokLikeView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokLookView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokShareView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokVideoIntroView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/** What a feed page shows over its video: author, text, likes, views, comments, shares. */
@ExperimentalCoroutinesApi
@FlowPreview
class TikTokControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The layout must hold the ids looked up below with those view types, because each lookup is
     * used without a null check.
     */
    init {
        LayoutInflater.from(context).inflate(TiktokLayoutIds.tiktok_view_controller, this)
    }

    fun bind(sourceType: Int, item: TiktokBean, topCommentId: String, msgType: String?) {
        findViewById<TikTokAvatarView>(TiktokViewIds.tiktok_v_avatar).setVideoBean(item)
        findViewById<TikTokVideoIntroView>(TiktokViewIds.tiktok_v_intro).setVideoBean(item)
        findViewById<TikTokLikeView>(TiktokViewIds.tiktok_v_like).bind(sourceType, item)
        findViewById<TikTokCommentView>(TiktokViewIds.tiktok_v_comment).bind(item, topCommentId, msgType)
        // bind() reuses the two update methods, so a full bind and a partial refresh set those
        // views the same way.
        updateLookCount(sourceType, item)
        updateShareCount(sourceType, item)
    }

    /**
     * Lets a caller redraw the view count after the item changes without rebinding author, text,
     * likes and comments.
     */
    fun updateLookCount(sourceType: Int, item: TiktokBean) {
        findViewById<TikTokLookView>(TiktokViewIds.tiktok_v_look).bindItem(sourceType, item)
    }

    /**
     * Rebinding the share view also replaces the item and source that its share tap will use.
     */
    fun updateShareCount(sourceType: Int, item: TiktokBean) {
        findViewById<TikTokShareView>(TiktokViewIds.tiktok_v_share).bind(sourceType, item)
    }
}
