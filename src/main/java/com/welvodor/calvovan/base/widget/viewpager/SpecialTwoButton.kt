/*
 * Custom frame view that inflates a left and a right button and splits its inner width between
 * them by a fraction read from XML. Attributes are read once in init. After that, a layout-change
 * listener recomputes both widths whenever the bounds change, widening the left button by
 * leftOverWidth and shifting the right one by a left margin. The public setters wire clicks, the
 * right button's enabled state and its text, and rely on the binding that init creates.
 */
package com.welvodor.calvovan.base.widget.viewpager

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import base.R
import com.welvodor.calvovan.base.utils.DensityUtils
import databinding.SpecialTwoButtonBinding
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * 复杂的双按钮
 *  */
class SpecialTwoButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var binding: SpecialTwoButtonBinding
    /**
     * Not-null delegate backing rightPercent; reading it before init assigns it throws.
     */
    val rightPercentStore = Delegates.notNull<Float>()

    /** 一个 [Float] 类型, 降级为 [Int] */
    var leftOverWidth: Int = 0

    /** 浮点属性使用委托包装 */
    private var rightPercent by rightPercentStore
    var leftBtnText: String? = null
    var rightBtnText: String? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SpecialTwoButton)

        leftBtnText = styledAttrs.getString(R.styleable.SpecialTwoButton_leftBtnText)
        rightBtnText = styledAttrs.getString(R.styleable.SpecialTwoButton_rightBtnText)

        // Falls back to 17dp converted to pixels when the attribute is absent.
        leftOverWidth = styledAttrs.getDimensionPixelOffset(
            R.styleable.SpecialTwoButton_leftOverWidth,
            DensityUtils.dp(17f)
        )

        // 右边按钮宽度比例, 默认为 50%
        rightPercent = styledAttrs.getFraction(
            R.styleable.SpecialTwoButton_rightPercent, 1, 1, 0.5f
        )

        val layoutInflater = if (context is Activity) {
            (context as Activity).layoutInflater
        } else {
            LayoutInflater.from(context)
        }

        // Inflates with this view as parent, so both buttons become direct children that can
        // overlap.
        binding = SpecialTwoButtonBinding.inflate(layoutInflater, this)

        leftBtnText?.let { binding.leftButton.text = it }
        rightBtnText?.let { binding.rightButton.text = it }

        // Runs after every layout; assigning layoutParams requests another layout pass to apply
        // the new widths.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> relayoutButtons() }
        styledAttrs.recycle()
    }

    /** 重新调整左边和右边按钮的宽度 */
    private fun relayoutButtons() {
        val availableWidth = width - paddingLeft - paddingRight

        // Example: 301 px available at 0.5 gives 150.5, which rounds to 151 for the right button.
        val rightButtonWidth = (availableWidth * rightPercent).roundToInt()
        // Left takes the remainder (150 in the example), so the two widths always sum to the
        // available width.
        val leftButtonWidth = availableWidth - rightButtonWidth

        // 左边的边框多出 leftOverWidth, 因此宽度也要增大 leftOverWidth
        val leftLayout = (binding.leftButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // With the right button starting at leftButtonWidth, the left one extends
            // leftOverWidth beneath it.
            width = leftOverWidth + leftButtonWidth
        }
        binding.leftButton.layoutParams = leftLayout

        // 右边的左边距等于左边按钮长度
        val rightLayout = (binding.rightButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = leftButtonWidth
            width = rightButtonWidth
        }
        binding.rightButton.layoutParams = rightLayout
    }

    /**
     * Each call replaces the previous listener and needs the binding that init sets.
     */
    fun setOnLeftClick(block: () -> Unit) {
        binding.leftButton.setOnClickListener { block() }
    }

    fun setOnRightClick(block: () -> Unit) {
        binding.rightButton.setOnClickListener { block() }
    }

    fun setRightEnabled(isEnabled: Boolean) {
        binding.rightButton.isEnabled = isEnabled
    }

    fun setRightText(text: String) {
        binding.rightButton.text = text
    }
}
