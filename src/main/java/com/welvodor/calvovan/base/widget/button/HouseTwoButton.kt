/*
 * Shows two buttons side by side in a horizontal row and sizes them once from attributes. The
 * constructor reads the button texts, the gap and the right-side fraction, then inflates the
 * button layout into itself and listens for its own layout changes. On the first layout pass it
 * splits the usable width between the buttons and unregisters, so later size changes keep those
 * widths. Callers can then set the right text, the right button's enabled state and click blocks,
 * which report the click to the GrowingIO autotrack injector before running.
 */
package com.welvodor.calvovan.base.widget.button

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.TwoButtonLayoutBinding
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import app.res4.StyleableAttrIds

class HouseTwoButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnLayoutChangeListener {
    //两个按钮的间距
    private var horizontalMargin = 0

    private var leftBtnText: String? = null
    private var rightBtnText: String? = null

    //右边按钮的宽度比例
    private var rightPercent by Delegates.notNull<Float>()

    private lateinit var binding: TwoButtonLayoutBinding

    init {
        init(attrs)
    }

    /**
     * Reads every attribute before inflating, because inflateViews applies the stored texts; the
     * typed array is recycled only after that.
     */
    private fun init(attrs: AttributeSet?) {
        val typeArray =
            context.obtainStyledAttributes(attrs, StyleableAttrIds.HouseTwoButton)
        leftBtnText = typeArray.getString(StyleableAttrIds.HouseTwoButton_leftBtnText)
        rightBtnText = typeArray.getString(StyleableAttrIds.HouseTwoButton_rightBtnText)
        // Falls back to 12dp converted to pixels when the gap attribute is absent.
        horizontalMargin = typeArray
            .getDimensionPixelOffset(StyleableAttrIds.HouseTwoButton_btnHorizontalMargin,
                DensityUtils.dpToPx(12f))
        // With base and parent base both 1, a value such as 50% or 50%p yields 0.5; when absent,
        // the right button gets half.
        rightPercent = typeArray
            .getFraction(StyleableAttrIds.HouseTwoButton_rightPercent, 1, 1, 0.5f)
        inflateViews()
        typeArray.recycle()
    }

    fun inflateViews() {
        orientation = HORIZONTAL
        // Inflates with this view as parent, so both buttons become direct children of the
        // horizontal row.
        if (context is Activity) {
            binding =
                TwoButtonLayoutBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            binding = TwoButtonLayoutBinding.inflate(LayoutInflater.from(context),
                this)
        }
        // Overrides the layout's own text only when the attribute was set.
        leftBtnText?.let {
            binding.btnLeft.text = leftBtnText
        }
        rightBtnText?.let {
            binding.btnRight.text = rightBtnText
        }
        // The width split waits for the first layout, when the view's width is known.
        addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int,
        oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Usable width excludes padding and the gap; for example, width 360 with no padding and a
        // 12 px gap gives 348.
        val innerHeight = width - paddingLeft - paddingRight - horizontalMargin
        // Right gets the rounded share and left the remainder, so the two always add up to the
        // usable width: 348 at 0.3 gives right round(104.4) = 104 and left 244.
        val widthRight = (innerHeight * rightPercent).roundToInt()
        val widthLeft = innerHeight - widthRight

        val leftBtnParams = binding.btnLeft.layoutParams as MarginLayoutParams
        leftBtnParams.width = widthLeft
        binding.btnLeft.layoutParams = leftBtnParams

        val rightBtnParams = binding.btnRight.layoutParams as MarginLayoutParams
        // The gap becomes the right button's left margin, matching the amount subtracted above.
        rightBtnParams.leftMargin = horizontalMargin
        rightBtnParams.width = widthRight
        binding.btnRight.layoutParams = rightBtnParams
        // Runs only once, so a later width change does not recompute the split.
        removeOnLayoutChangeListener(this)
    }


    fun setRightText(text: String?) {
        binding.btnRight.text = text
    }

    /**
     * Replaces any earlier click listener on the left button.
     */
    fun setOnLeftClick(block: () -> Unit) {
        binding.btnLeft.setOnClickListener(OnClickListener {
            dispatchLeftClick(block, it)
        })
    }

    fun setOnRightClick(block: () -> Unit) {
        binding.btnRight.setOnClickListener(OnClickListener { view ->
            dispatchRightClick(
                block,
                view)
        })
    }

    fun setRightEnabled(enabled: Boolean) {
        binding.btnRight.isEnabled = enabled
    }

    /**
     * Both dispatchers do the same thing: report the click to the tracking injector, then run the
     * caller's block.
     */
    companion object {
        @JvmStatic
        fun dispatchLeftClick(block: () -> Unit, view: View) {
            ViewClickInjector.viewOnClick(null, view)
            block.invoke()
        }

        @JvmStatic
        fun dispatchRightClick(block: () -> Unit, view: View) {
            ViewClickInjector.viewOnClick(null, view)
            block.invoke()
        }
    }
}
