/*
 * Serves as the player control component over a feed video. It inflates the layout it is given and
 * keeps the ControlWrapper the player attaches. It hides or shows the cover image as the play
 * state moves between idle and playing. TikTok2View reuses it with its own layout.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/** A page of the feed over its video: the cover until the video plays, and the controller. */
open class TikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, layoutId: Int = TiktokLayoutIds.tiktok_layout
) : FrameLayout(context, attrs), IControlComponent {

    /**
     * Null until attach(), so a tap before then does nothing.
     */
    private var controlWrapper: ControlWrapper? = null

    init {
        // The layout must hold a view with id tiktok_iv_thumb, which onPlayStateChanged looks up
        // on each state change.
        LayoutInflater.from(context).inflate(layoutId, this)
        // A tap pauses or resumes the video.
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Only idle and playing change the cover; any other state, such as a pause, leaves it as
        // it was.
        when (playState) {
            VideoView.STATE_IDLE -> findViewById<View>(TiktokViewIds.tiktok_iv_thumb).visibility = VISIBLE
            VideoView.STATE_PLAYING -> findViewById<View>(TiktokViewIds.tiktok_iv_thumb).visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
