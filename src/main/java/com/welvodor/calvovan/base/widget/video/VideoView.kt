package com.welvodor.calvovan.base.widget.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar

/**
 * The full-screen video player of the video preview screen (its layout's root), to which
 * VideoPlayerOptions attaches the video to play: the player with its controls, the title above,
 * below the status bar.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val player = DynamicSizeVideoView(context)

    private val titleText = TextView(context)

    init {
        addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        titleText.setTextColor(Color.WHITE)
        // The screen draws under its transparent status bar: the title starts below that bar.
        titleText.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        player.setMediaController(MediaController(context))
    }

    /** Sets the player to [options]' source, from its start position, looping and autoplaying as they say. */
    fun play(options: VideoPlayerOptions) {
        titleText.text = options.title
        player.setOnPreparedListener { mp ->
            mp.isLooping = options.isLoopPlay
            if (options.startPosition > 0) player.seekTo(options.startPosition.toInt())
        }
        player.setVideoPath(options.url)
        if (options.isAutoPlay) player.start()
    }

    /** The playback position, in milliseconds. */
    fun getProgress(): Long = player.currentPosition.toLong()

    override fun onDetachedFromWindow() {
        player.stopPlayback()
        super.onDetachedFromWindow()
    }
}
