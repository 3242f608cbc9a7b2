package com.welvodor.calvovan.base.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layer over a video player's surface that takes the touches on the picture.
 */
class VideoGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
