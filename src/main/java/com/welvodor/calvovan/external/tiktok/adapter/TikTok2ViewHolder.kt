/*
 * Gives typed access to the parts of one player list item: the frame, player view and progress
 * view come from the binding, while the controller and thumbnail are searched for by id inside the
 * player view. Each part is found on its first read and the same instance is returned afterwards,
 * so reusing the holder for another position keeps the same view objects.
 */
package com.welvodor.calvovan.external.tiktok.adapter

import android.view.View
import android.widget.FrameLayout
import app.tiktok.ids.TiktokViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTok2View
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokProgressView
import com.welvodor.calvovan.external.tiktok.widget.controller.TikTok2ControllerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tiktok2.TikTok2ViewBinding

@ExperimentalCoroutinesApi
@FlowPreview
class TikTok2ViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Bound once, when the holder is constructed; every lazy below reads through this binding.
     */
    val binding = TikTok2ViewBinding.bind(view)

    private val containerLazy = lazy { binding.contentFrame }
    val vContainer: FrameLayout
        get() = containerLazy.value

    private val tiktokViewLazy = lazy { binding.videoView }
    val vTikTok: TikTok2View
        get() = tiktokViewLazy.value

    private val progressLazy = lazy { binding.progressView }
    val vProgress: TikTokProgressView
        get() = progressLazy.value

    // Views inside the player view, looked up by id
    private val controllerLazy =
        lazy { binding.videoView.findViewById<TikTok2ControllerView>(TiktokViewIds.tiktok_controller) }
    val vController: TikTok2ControllerView
        get() = controllerLazy.value

    /**
     * This search only covers the player view's own subtree, so the thumbnail must be inside that
     * view.
     */
    private val thumbLazy =
        lazy { binding.videoView.findViewById<ListImageView>(TiktokViewIds.tiktok_iv_thumb) }
    val ivThumb: ListImageView
        get() = thumbLazy.value
}
