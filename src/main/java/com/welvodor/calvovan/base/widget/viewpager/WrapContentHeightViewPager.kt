/*
 * Sizes a ViewPager to its tallest attached page. After a first normal measure, each child is
 * measured at the given width with unbounded height, and the pager is then measured again with
 * that maximum as an exact height.
 */
package com.welvodor.calvovan.base.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var maxChildHeight = 0

        children.forEach { view ->
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val height = view.measuredHeight
            if (height > maxChildHeight)
                maxChildHeight = height
        }
        // With no children the height becomes 0.
        val variableHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, variableHeightMeasureSpec)
    }
}
