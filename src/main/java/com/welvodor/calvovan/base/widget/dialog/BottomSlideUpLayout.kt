/*
 * A full-size layout with a half-transparent black backdrop that slides its last child up from the
 * bottom and back down. `isShown` holds the target state. Each run of `animateSlide` moves
 * `animPercent` from 0 to 1 over 400 ms, and every change requests a layout, so `onMeasure`
 * recomputes the child's `translationY`. The view becomes visible when an animation starts and is
 * hidden at the end of a hide, and `mOnShowListener` fires at the end of a show. `hide` and
 * `toggle` close the soft keyboard first, while `hideImmediately` skips the animation.
 */
package com.welvodor.calvovan.base.widget.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.KeyboardUtils
import app.context.findActivity
import app.context.setVisibleOrGone

/**
 * @description  : BottomSheetLayout 的实现，子 View 从底部滑入滑出
 */
open class BottomSlideUpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * This is set before the animation starts, so while it runs it describes where the child is
     * heading.
     */
    private var isShown = false
    private var childHeight: Int = 0
    /**
     * At 1 the child rests fully in its current state. Each assignment re-runs `onMeasure` through
     * `requestLayout`.
     */
    private var animPercent: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * This is invoked only when an animation ends while `isShown` is true.
     */
    var mOnShowListener: (() -> Unit)? = null

    fun hide() {
        if (KeyboardUtils.isSoftInputVisible(findActivity())) {
            KeyboardUtils.hideSoftInput(this@BottomSlideUpLayout)
        }
        // When already hidden, calling this does nothing, so no animation starts.
        if (isShown) {
            isShown = false
            // Clickability follows `isShown`, so the backdrop takes clicks only while it is shown.
            isClickable = false
            animateSlide()
        }
    }

    fun hideImmediately() {
        if (KeyboardUtils.isSoftInputVisible(findActivity())) {
            KeyboardUtils.hideSoftInput(this@BottomSlideUpLayout)
        }
        if (isShown) {
            isShown = false
            // Resetting to 1 means the next measure places the child a full height down, which is
            // the hidden position.
            animPercent = 1f
            this@BottomSlideUpLayout.setVisibleOrGone(false)
        }
    }

    init {
        setup()
    }

    fun setup() {
        // The view starts gone, so nothing appears until `toggle` runs.
        setBackgroundColor(ColorUtils.getColor(R.color.common_black50))
        this@BottomSlideUpLayout.setVisibleOrGone(false)
    }

    @SuppressLint("AnimatorKeep")
    fun animateSlide() {
        // For example, with `childHeight` 800 and a value of 0.25, a show gives `translationY` 800
        // - 200 = 600, and a hide gives 200. At 1 these become 0 and 800.
        ValueAnimator.ofFloat(0f, 1f)
            .apply {
                duration = 400
                addUpdateListener { animPercent = it.animatedValue as Float }
            }.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        this@BottomSlideUpLayout.setVisibleOrGone(true)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // `isShown` is read when the animation ends, not when it starts.
                        if (!isShown) {
                            this@BottomSlideUpLayout.setVisibleOrGone(false)
                        } else {
                            mOnShowListener?.invoke()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.start()
    }

    fun toggle() {
        if (KeyboardUtils.isSoftInputVisible(findActivity())) {
            KeyboardUtils.hideSoftInput(this@BottomSlideUpLayout)
        }
        // The state flips even in the middle of an animation, and a new animator starts from 0.
        isShown = !isShown
        isClickable = isShown
        animateSlide()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the last child is measured and moved, and any earlier children stay in place.
        if (childCount > 0) {
            getChildAt(childCount - 1)
                .apply {
                    childHeight = measuredHeight
                }.run {
                    translationY = if (this@BottomSlideUpLayout.isShown) {
                        childHeight - childHeight * animPercent
                    } else {
                        childHeight * animPercent
                    }
                }
        } else {
            // With no child, measuring fails with this exception.
            throw Exception("The BottomSheetLayout must have a child")
        }

    }
}
