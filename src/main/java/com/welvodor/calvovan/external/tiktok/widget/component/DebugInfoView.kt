/*
 * Shows the current play state as plain text on top of the video. It is a player control component
 * that reacts to just one callback.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/** The player's state over the video, in debug builds. */
class DebugInfoView(context: Context) : AppCompatTextView(context), IControlComponent {

    /**
     * The wrapper is not kept; this view never drives the player.
     */
    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Prints the raw state integer unmapped, replacing the previous text on each change.
        text = "playState: $playState"
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
