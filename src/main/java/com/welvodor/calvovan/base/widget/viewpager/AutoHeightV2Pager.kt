/*
 * Hosts a ViewPager2 inside a FrameLayout and sizes itself to the height of the page being shown.
 * Page views come from the adapter through ItemViewProvider and are measured at the last width
 * spec with unbounded height. While a swipe is under way, the page callback blends the heights of
 * the page being left and the page being entered into currentHeight, sets scrolling and requests
 * layout. onMeasure then applies that height exactly; at rest it uses the current item's height.
 */
package com.welvodor.calvovan.base.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welvodor.calvovan.base.utils.LogUtils
import viewprovider.ItemViewProvider

@Suppress("WeakerAccess")
/**
 * 自动适应高度的ViewPager
 * 使用时需要viewpager的adapter实现{@link ItemViewProvider}
 */
class AutoHeightV2Pager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * 上次测量的宽度
     */
    var lastWidthMeasureSpec: Int = 0
    /**
     * 当前测量的高度
     */
    var currentHeight: Int = 0
    /**
     * 上次的位置
     */
    var lastPosition: Int = 0
    /**
     * 是否在滑动中
     */
    var scrolling: Boolean = false
    /**
     * Created in initialize during construction; setAdapter writes through to it.
     */
    var viewPager2: ViewPager2? = null

    init {
        initialize(context)
    }

    fun initialize(context: Context) {
        viewPager2 = ViewPager2(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                LogUtils.i("position = $position positionOffset = $positionOffset positionOffsetPixels=$positionOffsetPixels")
                // Offset 0 means the pager rests on position, so onMeasure goes back to the
                // current item's height.
                if (positionOffset == 0f) {
                    scrolling = false
                    requestLayout()
                    return
                }
                // Forward swipes go from position to position+1, and backward ones go from
                // position+1 to position.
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
                LogUtils.i("srcHeight = $srcHeight  destHeight=$destHeight")
                // p is the share of the way from src to dest, so it becomes 1 - offset when going
                // backward.
                val p: Float = if (position >= lastPosition) {
                    positionOffset
                } else {
                    1 - positionOffset
                }
                LogUtils.i("p = $p")
                LogUtils.i("destHeight - srcHeight = " + (destHeight - srcHeight))
                // For example, src 200, dest 400 and p 0.25 give 250; toInt truncates the
                // fraction.
                currentHeight = (srcHeight + ((destHeight - srcHeight) * p)).toInt()
                scrolling = true
                requestLayout()
            }

            // Idle clears scrolling too, so onMeasure returns to the current item's height on its
            // next pass.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    scrolling = false
                }
            }
        })
        attachViewToParent(viewPager2, 0, viewPager2?.layoutParams)
    }

    /**
     * Returns 0 when the adapter is not an ItemViewProvider or gives no view; the width used is
     * the one saved by the latest onMeasure.
     */
    private fun measureItemHeight(position: Int): Int {
        val view = (viewPager2?.adapter as? ItemViewProvider)?.getItemView(position)
        view?.measure(lastWidthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        LogUtils.i("view?.measuredHeight = ${view?.measuredHeight} view = $view")
        return view?.measuredHeight ?: 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        lastWidthMeasureSpec = widthMeasureSpec
        if (scrolling) {
            LogUtils.i("currentHeight = $currentHeight")
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY)
        } else {
            // A result of 0 is dropped, which keeps the parent's height spec.
            measureItemHeight(viewPager2?.currentItem ?: 0).let {
                if (it > 0) it else null
            }
                ?.let { height -> heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setAdapter(adapter: FragmentStateAdapter) {
        viewPager2?.adapter = adapter
    }

}
