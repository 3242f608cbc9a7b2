/*
 * A VideoView whose measured size comes only from the parent's measure specs and ignores the
 * video's own dimensions.
 */
package com.welvodor.calvovan.base.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import kotlin.jvm.JvmOverloads

/**
 *  动态宽高 VideoView
 */
class DynamicSizeVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : VideoView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and the suggested minimum
        // for UNSPECIFIED.
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
