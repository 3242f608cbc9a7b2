/*
 * Makes a ViewPager take the height of its pages, which it gets from an ItemViewProvider adapter
 * and measures at the last width spec with unbounded height. During a swipe the page listener
 * blends the heights of the page being left and the page being entered, and onMeasure applies that
 * blended height exactly. At rest, onMeasure uses the current item's height. setAdapter rejects
 * adapters that do not implement ItemViewProvider.
 */
package com.welvodor.calvovan.base.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import viewprovider.ItemViewProvider

@Suppress("WeakerAccess")
/**
 * 自动适应高度的ViewPager
 * 使用时需要viewpager的adapter实现{@link ItemViewProvider}
 */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    /**
     * 上次测量的宽度
     */
    private var lastWidthMeasureSpec: Int = 0
    /**
     * 当前测量的高度
     */
    private var currentHeight: Int = 0
    /**
     * 上次的位置
     */
    private var lastPosition: Int = 0
    /**
     * 是否在滑动中
     */
    private var scrolling: Boolean = false

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Offset 0 ends the blended phase, and scrolling is cleared only here.
                if (positionOffset == 0f) {
                    scrolling = false
                    requestLayout()
                    return
                }
                // lastPosition, updated when the pager goes idle, decides the direction. A
                // position below it means a backward swipe, where position+1 is the page being
                // left. For example, lastPosition 3, position 2 and offset 0.75 give src 3, dest 2
                // and p 0.25.
                val srcPosition: Int = if (position >= lastPosition) {
                    position
                } else {
                    position + 1
                }
                val destPosition: Int = if (position >= lastPosition) {
                    position + 1
                } else {
                    position
                }
                val srcHeight: Int = measureItemHeight(srcPosition)
                val destHeight: Int = measureItemHeight(destPosition)
                val p: Float = if (position >= lastPosition) {
                    positionOffset
                } else {
                    1 - positionOffset
                }
                currentHeight = (srcHeight + ((destHeight - srcHeight) * p)).toInt()
                scrolling = true
                requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    // Records the settled page so the next swipe's direction is judged from it.
                    lastPosition = currentItem
                }
            }
        })

    }

    private fun measureItemHeight(position: Int): Int {
        if (adapter !is ItemViewProvider) return 0
        // A null view yields 0, which onMeasure treats as no height preference.
        val view = (adapter as ItemViewProvider).getItemView(position) ?: return 0
        view.measure(lastWidthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        lastWidthMeasureSpec = widthMeasureSpec
        if (scrolling) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY)
        } else {
            measureItemHeight(currentItem).let {
                if (it > 0) it else null
            }
                ?.let { height -> heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // Null is allowed; any other adapter without ItemViewProvider throws
        // IllegalArgumentException.
        require(!(adapter != null && adapter !is ItemViewProvider)) {
            "PagerAdapter must implement AutoHeightPager."
        }
        super.setAdapter(adapter)
    }
}
