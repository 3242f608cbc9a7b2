/*
 * Holds one player list item and exposes its container, player view, progress view, controller and
 * thumbnail as typed properties. The first three are fields of the binding, and the last two are
 * looked up by id inside the player view. Each property wraps a lazy, so its lookup runs at most
 * once per holder and later reads return the cached view.
 */
package com.welvodor.calvovan.external.tiktok.adapter

import android.view.View
import android.widget.FrameLayout
import app.tiktok.ids.TiktokViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokProgressView
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokView
import com.welvodor.calvovan.external.tiktok.widget.controller.TikTokControllerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import databinding.TikTokViewBinding

@ExperimentalCoroutinesApi
@FlowPreview
class TikTokViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Bound when the holder is constructed, so each lazy reads fields of an existing binding.
     */
    val binding = TikTokViewBinding.bind(view)

    private val containerLazy = lazy { binding.container }
    val vContainer: FrameLayout
        get() = containerLazy.value

    private val tiktokViewLazy = lazy { binding.tiktokView }
    val vTikTok: TikTokView
        get() = tiktokViewLazy.value

    private val progressLazy = lazy { binding.tiktokVProgress }
    val vProgress: TikTokProgressView
        get() = progressLazy.value

    // Views inside the player view, looked up by id
    private val controllerLazy =
        lazy { binding.tiktokView.findViewById<TikTokControllerView>(TiktokViewIds.tiktok_controller) }
    val vController: TikTokControllerView
        get() = controllerLazy.value

    private val thumbLazy =
        lazy { binding.tiktokView.findViewById<ListImageView>(TiktokViewIds.tiktok_iv_thumb) }
    val ivThumb: ListImageView
        get() = thumbLazy.value
}
