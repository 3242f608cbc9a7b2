package com.welvodor.calvovan.base.widget.video

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.welvodor.calvovan.base.utils.DensityUtils
import image.loadSquareImage

/**
 * The video of a post's detail page: the cover until the player has started, then the video.
 * The player sits [extraHeight] above the bottom, the room its callers add to the video's height.
 */
class PostVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val player = DynamicSizeVideoView(context)

    private val cover = ImageView(context)

    /** The post whose video is loaded; a new post restarts the player. */
    var postId: String = ""
        private set

    private var options: VideoPlayerOptions? = null

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP)
        params.bottomMargin = extraHeight
        addView(player, params)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(cover, LayoutParams(params))
        cover.setOnClickListener { start() }
        player.setOnPreparedListener { mp: MediaPlayer ->
            val volume = if (options?.isMuted == true) 0f else 1f
            mp.setVolume(volume, volume)
            options?.let { if (it.startPosition > 0) player.seekTo(it.startPosition.toInt()) }
        }
    }

    /**
     * Shows [thumbnailUrl] and sets the player to [options]' source; plays at once when they
     * say autoplay. Loading the same post again keeps its player and only applies autoplay.
     */
    fun load(postId: String, thumbnailUrl: String, options: VideoPlayerOptions) {
        cover.loadSquareImage(thumbnailUrl)
        if (this.postId != postId || this.options?.url != options.url) {
            this.postId = postId
            this.options = options
            cover.visibility = VISIBLE
            player.setVideoPath(options.url)
        }
        if (options.isAutoPlay) start()
    }

    fun start() {
        cover.visibility = GONE
        player.start()
    }

    fun pause() {
        player.pause()
    }

    fun isPlaying(): Boolean = player.isPlaying

    override fun onDetachedFromWindow() {
        player.stopPlayback()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Room below the video, in pixels, that a caller adds to the height it gives this view. */
        val extraHeight: Int = DensityUtils.dp(12f)
    }
}
