package com.welvodor.calvovan.base.widget.video

/**
 * What a player is to play: the source and how it starts. Each setter returns the options, so a
 * caller builds them in one chain and hands them to the player.
 */
class VideoPlayerOptions {
    var title: String = ""
        private set
    var url: String = ""
        private set
    var isMuted: Boolean = false
        private set
    var isAutoPlay: Boolean = false
        private set
    var startPosition: Long = 0L
        private set
    var isLoopPlay: Boolean = false
        private set

    fun setTitle(title: String?) = apply { this.title = title.orEmpty() }

    fun setUrl(url: String?) = apply { this.url = url.orEmpty() }

    fun setMuted(muted: Boolean) = apply { this.isMuted = muted }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.isAutoPlay = autoPlay }

    fun setStartPosition(position: Long) = apply { this.startPosition = position }

    fun setLoopPlay(loopPlay: Boolean) = apply { this.isLoopPlay = loopPlay }

    /** Hands the options to [videoView], which plays them. */
    fun attachTo(videoView: VideoView) = videoView.play(this)
}
