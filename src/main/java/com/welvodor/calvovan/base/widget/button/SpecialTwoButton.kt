/*
 * Places two buttons in a frame and sizes them once from attributes, with the left button reaching
 * into the right button's slot. The constructor reads the texts, an extra left width and the
 * right-side fraction, then inflates the button layout into itself and listens for layout changes.
 * On the first layout it positions the right button by its left margin, widens the left button
 * past that edge and then unregisters. Click blocks are reported to the GrowingIO autotrack
 * injector before they run.
 */
package com.welvodor.calvovan.base.widget.button

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.SpecialButtonBinding
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import app.res4.StyleableAttrIds

class SpecialTwoButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnLayoutChangeListener {

    //去掉layout_margin后左边多余的宽度
    private var leftOverWidth = 0

    private var leftBtnText: String? = null
    private var rightBtnText: String? = null
    private var rightPercent by Delegates.notNull<Float>()

    private lateinit var binding: SpecialButtonBinding

    init {
        init(attrs)
    }

    /**
     * All attributes are read before inflateViews applies the texts, and the array is recycled
     * last.
     */
    private fun init(attrs: AttributeSet?) {
        val typeArray =
            context.obtainStyledAttributes(attrs, StyleableAttrIds.SpecialTwoButton)
        leftBtnText = typeArray.getString(StyleableAttrIds.SpecialTwoButton_leftBtnText)
        rightBtnText = typeArray.getString(StyleableAttrIds.SpecialTwoButton_rightBtnText)
        // Defaults to 17dp converted to pixels when not set.
        leftOverWidth = typeArray
            .getDimensionPixelOffset(StyleableAttrIds.SpecialTwoButton_leftOverWidth,
                DensityUtils.dpToPx(17f))
        // A value such as 50% yields 0.5; when absent, the right button gets half.
        rightPercent = typeArray
            .getFraction(StyleableAttrIds.SpecialTwoButton_rightPercent, 1, 1, 0.5f)
        inflateViews()
        typeArray.recycle()
    }

    fun inflateViews() {
        // Inflating with this view as parent attaches both buttons directly to the frame.
        if (context is Activity) {
            binding =
                SpecialButtonBinding.inflate((context as Activity).layoutInflater,
                    this)
        } else {
            binding = SpecialButtonBinding.inflate(LayoutInflater.from(context),
                this)
        }
        leftBtnText?.let {
            binding.leftButton.text = leftBtnText
        }
        rightBtnText?.let {
            binding.rightButton.text = rightBtnText
        }
        // Sizing is deferred to the first layout, when the width is known.
        addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(p0: View?, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int,
        p7: Int,
        p8: Int) {
        // No gap is subtracted here, because the buttons are meant to meet or overlap rather than
        // sit apart.
        val innerHeight = width - paddingLeft - paddingRight
        // Right gets the rounded fraction and left the remainder; for example, width 300 with no
        // padding at 0.5 gives 150 each.
        val widthRight = (innerHeight * rightPercent).roundToInt()
        val widthLeft = innerHeight - widthRight

        val leftParams = binding.leftButton.layoutParams as MarginLayoutParams
        // The left button is widened by leftOverWidth: with 150 and 51 px it spans 201 px,
        // reaching 51 px into the right button's slot.
        leftParams.width = widthLeft + leftOverWidth
        binding.leftButton.layoutParams = leftParams

        val rightParams = binding.rightButton.layoutParams as MarginLayoutParams
        // A frame does not lay out its children in a row, so the right button is placed by a left
        // margin equal to the left share.
        rightParams.leftMargin = widthLeft
        rightParams.width = widthRight
        binding.rightButton.layoutParams = rightParams
        // Runs once, so later resizes keep these widths.
        removeOnLayoutChangeListener(this)
    }

    fun setRightText(text: String?) {
        binding.rightButton.text = text
    }

    fun setOnLeftClick(block: () -> Unit) {
        binding.leftButton.setOnClickListener(OnClickListener { view ->
            dispatchLeftClick(
                block,
                view)
        })
    }

    fun setOnRightClick(block: () -> Unit) {
        binding.rightButton.setOnClickListener(OnClickListener { view ->
            dispatchRightClick(
                block,
                view)
        })
    }

    fun setRightEnabled(enabled: Boolean) {
        binding.rightButton.isEnabled = enabled
    }

    /**
     * Each dispatcher reports the click to the tracking injector and then runs the caller's block.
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
