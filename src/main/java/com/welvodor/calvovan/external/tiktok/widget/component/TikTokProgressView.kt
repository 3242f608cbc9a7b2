/*
 * A horizontal ProgressBar that the player controller feeds with play progress; all other control
 * callbacks are ignored.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/** The thin bar under a video showing how far it has played. */
class TikTokProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal), IControlComponent {

    /**
     * No wrapper is kept; the bar only receives progress.
     */
    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        // max is set before progress because ProgressBar clamps progress to max. With an old max
        // of 100 and a position of 5000, setting progress first would store 100.
        max = duration
        progress = position
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
