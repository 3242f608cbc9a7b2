package com.welvodor.calvovan.base.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The full-screen video player of the video preview screen (its layout's root), to which
 * VideoPlayerOptions attaches the video to play.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
