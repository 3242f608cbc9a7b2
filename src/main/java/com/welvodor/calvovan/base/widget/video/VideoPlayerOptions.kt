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

    fun setTitle(title: String) = apply { this.title = title }

    fun setUrl(url: String) = apply { this.url = url }

    fun setMuted(muted: Boolean) = apply { this.isMuted = muted }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.isAutoPlay = autoPlay }

    fun setStartPosition(position: Long) = apply { this.startPosition = position }
}
