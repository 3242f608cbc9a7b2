/*
 * A MotionLayout whose transition progress follows the scrolling of its parent AppBarLayout. It
 * registers as an offset listener when attached and unregisters when detached, and each offset
 * change is turned into a progress value between 0 (expanded) and 1 (fully collapsed).
 */
package com.welvodor.calvovan.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * 折叠工具栏
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val appBar = parent
        if (appBar is AppBarLayout) {
            appBar.addOnOffsetChangedListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when expanded and negative while collapsing; with a totalScrollRange
        // of 300, an offset of -150 gives progress 0.5.
        val position = -verticalOffset.toFloat()
        val total = appBarLayout?.totalScrollRange?.toFloat()!!
        progress = position / total
    }
}
