/*
 * A horizontal row of a description label, a rating bar and a score text, configured from XML
 * attributes. init reads each attribute into a final field, applies them to the bound views,
 * resets the score to 0 and only then attaches the bar listener. User changes update the score
 * text from the bar and call the optional callback. setRating sets both the bar and the text from
 * a string, while getRating and getRatingStr read back from the bar.
 */
package com.welvodor.calvovan.base.widget.rating

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import app.res4.StyleableAttrIds
import com.growingio.android.sdk.autotrack.inject.ViewChangeInjector
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.RatingBarBinding

class RatingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: RatingBarBinding =
        RatingBarBinding.inflate(LayoutInflater.from(context), this)

    private val ratingDesc: String

    private val descTextSize: Float
    private val isDescTextBold: Boolean

    private val isRatingIndicator: Boolean

    @RatingSizeType
    private val ratingSizeType: Int

    /**
     * 星级评分步长，控制每次点击或滑动时评分的步进值
     * - 默认值：1.0f（表示每颗星为一个单位）
     */
    private val ratingStepSize: Float

    // 评分分数文本大小（分数显示的文本大小）
    private val ratingTextSize: Float

    private val minRating: Float

    // RatingBar 与 descText 之间的距离
    private val ratingMarginStart: Int

    /**
     * Optional; set through setOnRatingChangeBlock and invoked only for changes made by the user.
     */
    private var onRatingChangeBlock: ((Float) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.RatingLayout)

        ratingDesc =
            typedArray.getString(StyleableAttrIds.RatingLayout_ratingDesc) ?: ""

        // getDimension returns pixels, which is why applyAttributes calls setTextSize with
        // COMPLEX_UNIT_PX.
        descTextSize = typedArray.getDimension(
            StyleableAttrIds.RatingLayout_descTextSize, DensityUtils.dp(14f).toFloat()
        )

        ratingMarginStart =
            typedArray.getDimensionPixelOffset(
                StyleableAttrIds.RatingLayout_ratingMarginStart,
                DensityUtils.dp(22f)
            )

        isDescTextBold =
            typedArray.getBoolean(StyleableAttrIds.RatingLayout_isDescTextBold, false)

        isRatingIndicator =
            typedArray.getBoolean(StyleableAttrIds.RatingLayout_isRatingIndicator, false)

        ratingTextSize = typedArray.getDimension(
            StyleableAttrIds.RatingLayout_ratingTextSize, DensityUtils.dp(16f).toFloat()
        )

        // Passed to the bar in applyAttributes; the default is SIZE_24_1, stored as 241.
        ratingSizeType =
            typedArray.getInt(StyleableAttrIds.RatingLayout_ratingSizeType, RatingSizeType.SIZE_24_1)

        ratingStepSize =
            typedArray.getFloat(StyleableAttrIds.RatingLayout_ratingStepSize, 1f)

        minRating = typedArray.getFloat(StyleableAttrIds.RatingLayout_minRating, 0.5f)

        typedArray.recycle()

        // Must run after all attribute fields are assigned, since it reads them. The listener is
        // attached afterwards, so the reset to 0 in applyAttributes never reaches
        // onRatingBarChanged.
        applyAttributes()

        setupRatingListener()
    }

    /**
     * On rating bar changed
     *
     * @param ratingBar 点击的RatingBar
     * @param rating 当前评分
     * @param fromUser 是否由用户手动触发（true/false）
     */
    private fun onRatingBarChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Forwards every change, whether made by the user or not, to the GrowingIO hook with a
        // null listener before any local handling.
        ViewChangeInjector.ratingBarOnRatingChange(null, ratingBar, rating, fromUser)

        // Programmatic changes skip the text update here because setRating(String) writes the text
        // itself; a user tap on the third star with step 1 shows "3.0".
        if (fromUser) {
            binding.pointText.text = rating.toString()
            onRatingChangeBlock?.invoke(rating)
        }
    }

    fun applyAttributes() {
        // 设置布局方向和对齐方式
        orientation = HORIZONTAL

        gravity = Gravity.CENTER_VERTICAL

        // 设置其他自定义属性
        //设置评价描述
        binding.descText.text = ratingDesc

        //设置描述文字加粗
        if (isDescTextBold) {
            binding.descText.setTypeface(null, Typeface.BOLD)
        }

        binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize)

        //设置评价大小（大小在自定义View里面封装好了，外面不需要设置了，只支持这四种大小格式：12、16、24、28）
        binding.ratingBar.setRatingSizeType(ratingSizeType)

        //重新设置ratingBar的距离descText的位置
        val params = binding.ratingBar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = ratingMarginStart
        binding.ratingBar.layoutParams = params

        //设置是否只读
        binding.ratingBar.setIsIndicator(isRatingIndicator)

        //设置评分步长
        binding.ratingBar.stepSize = ratingStepSize

        // 默认分数为0
        binding.ratingBar.rating = 0f

        // 设置默认分数为0
        binding.pointText.text = "0.0"

        // 设置分数大小
        binding.pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize)
    }

    fun setRating(ratingStr: String) {
        // The score text shows ratingStr exactly as given, while getRatingStr formats the bar's
        // float, which may also be rounded to the bar's step. So "4" is shown but read back as
        // "4.0".
        val rating = BooleanUtils.parseFloat(ratingStr)
        binding.ratingBar.rating = rating
        binding.pointText.text = ratingStr
    }

    fun setOnRatingChangeBlock(block: (Float) -> Unit) {
        this.onRatingChangeBlock = block
    }

    fun getRating(): Float {
        return binding.ratingBar.rating
    }

    fun getRatingStr(): String {
        return binding.ratingBar.rating.toString()
    }

    fun setupRatingListener() {
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            // 处理评分变化事件
            onRatingBarChanged(ratingBar, rating, fromUser)
        }
    }

}
