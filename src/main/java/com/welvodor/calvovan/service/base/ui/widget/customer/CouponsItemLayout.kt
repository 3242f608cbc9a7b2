/*
 * A horizontal row that pairs a label with a price text view. Its look is read once from XML
 * attributes in init and then applied by applyStyles. A value of -1 means an attribute was not
 * given, so the layout default stays in place, while max lines defaults to 1 and bold defaults to
 * false. The coupon setters rebuild the price text as styled spans through SpanUtils and switch a
 * strike-through paint flag. That flag lives on the view's paint flags, so it stays in effect
 * until another setter adds or removes it.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.res.style.ColorIds
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import app.binding4.CouponItemBinding
import kotlin.jvm.JvmOverloads
import app.res4.StyleableAttrIds
import app.context.setEndDrawable

class CouponsItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Width in pixels; -1 means no width was given.
     */
    private var labelWidth: Int = -1
    private var labelText: String? = null

    /**
     * Holds a colour resource id, not a colour value, so it is resolved through ContextCompat when
     * applied.
     */
    @ColorRes
    private var labelTextColor: Int = -1
    /**
     * Holds pixels as returned by getDimension, or -1f when unset.
     */
    private var labelTextSize: Float = -1f
    private var priceText: String? = null
    private var priceHint: String? = null

    @ColorRes
    private var priceHintColor: Int = -1

    @ColorRes
    private var priceTextColor: Int = -1

    private var priceTextSize: Float = -1f
    private var priceTextBold: Boolean = false
    private var priceMaxLines: Int = 1

    @DrawableRes
    private var priceIconId: Int = -1
    /**
     * Inflated the first time it is used, which happens in applyStyles during init.
     */
    private val mBinding by lazy {
        CouponItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Every value read here falls back to the same sentinel that applyStyles tests against.
     */
    init {
        val array =
            context.obtainStyledAttributes(attrs, StyleableAttrIds.CouponsItemLayout)
        labelWidth = array.getDimensionPixelSize(
            StyleableAttrIds.CouponsItemLayout_couponsLabelWidth,
            -1
        )
        labelText =
            array.getString(StyleableAttrIds.CouponsItemLayout_couponsLabelText)
        labelTextColor = array.getResourceId(
            StyleableAttrIds.CouponsItemLayout_couponsLabelTextColor,
            -1
        )
        labelTextSize = array.getDimension(
            StyleableAttrIds.CouponsItemLayout_couponsLabelTextSize,
            -1f
        )
        priceText = array.getString(StyleableAttrIds.CouponsItemLayout_couponsPriceText)
        priceHint = array.getString(StyleableAttrIds.CouponsItemLayout_couponsPriceHint)
        priceHintColor = array.getResourceId(
            StyleableAttrIds.CouponsItemLayout_couponsPriceHintColor,
            -1
        )
        priceIconId =
            array.getResourceId(StyleableAttrIds.CouponsItemLayout_couponsPriceIconId, -1)
        priceTextColor = array.getResourceId(
            StyleableAttrIds.CouponsItemLayout_couponsPriceTextColor,
            -1
        )
        priceTextSize = array.getDimension(
            StyleableAttrIds.CouponsItemLayout_couponsPriceTextSize,
            -1f
        )
        priceMaxLines =
            array.getInteger(StyleableAttrIds.CouponsItemLayout_couponsPriceMaxLines, 1)
        priceTextBold =
            array.getBoolean(StyleableAttrIds.CouponsItemLayout_couponsPriceTextBold, false)
        // Once recycled, the TypedArray must not be read again, so every attribute has to be
        // copied into a field before this line.
        array.recycle()

        applyStyles()
    }

    /**
     * Only the label width, text, hint, colours, sizes and icon are skipped when unset;
     * orientation, gravity, maxLines and typeface are always overwritten.
     */
    fun applyStyles() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // label
        if (labelWidth != -1) {
            // The width change is queued with post, so it runs after init finishes. Reassigning
            // layoutParams asks the label for a new layout pass.
            post {
                mBinding.label.layoutParams.also {
                    it.width = labelWidth
                    mBinding.label.layoutParams = it
                }
            }
        }
        labelText?.let { mBinding.label.text = it }
        if (labelTextColor != -1) mBinding.label.setTextColor(
            ContextCompat.getColor(
                context,
                labelTextColor
            )
        )
        // Pixel units are used because getDimension has already converted the attribute to pixels;
        // an SP unit here would scale the size a second time.
        if (labelTextSize != -1f) mBinding.label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            labelTextSize
        )
        // price
        priceText?.let { mBinding.price.text = it }
        priceHint?.let { mBinding.price.hint = it }
        if (priceHintColor != -1) mBinding.price.setHintTextColor(
            ContextCompat.getColor(
                context,
                priceHintColor
            )
        )
        if (priceTextColor != -1) mBinding.price.setTextColor(
            ContextCompat.getColor(
                context,
                priceTextColor
            )
        )
        if (priceTextSize != -1f) mBinding.price.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            priceTextSize
        )
        // With no attribute this sets one line, so longer price text is cut off.
        mBinding.price.maxLines = priceMaxLines
        if (priceIconId != -1) mBinding.price.setEndDrawable(priceIconId)
        mBinding.price.typeface =
            if (priceTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * The colour is the custom price colour if one was set, otherwise common_text_light. When
     * unCustom is true, only the coupon text is shown. Otherwise four spans follow each other:
     * coupon text at 12, the separator at 12, the currency sign at 10 in bold, and the price at 14
     * in bold. For example, "A" with price "5" produces "A  减 ¥ 5". Either way, the whole view is
     * then struck through.
     */
    fun setCouponsAndPrice(couponsStr: String, priceStr: String, unCustom: Boolean) {
        var textColor = ColorUtils.getColor(
            if (priceTextColor == -1) {
                ColorIds.common_text_light
            } else {
                priceTextColor
            }
        )
        if (unCustom) {
            SpanUtils.with(mBinding.price)
                .append(couponsStr)
                .setFontSize(12, true)
                .setForegroundColor(textColor)
                .create()
        } else {
            SpanUtils.with(mBinding.price)
                .append(couponsStr)
                .setFontSize(12, true)
                .setForegroundColor(textColor)
                .append("  减 ")
                .setFontSize(12, true)
                .setForegroundColor(textColor)
                .append("¥ ")
                .setFontSize(10, true)
                .setForegroundColor(textColor)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append(priceStr)
                .setFontSize(14, true)
                .setForegroundColor(textColor)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
        }
        addStrikeThrough()
    }

    /**
     * When unCustom is true, the coupon text alone is shown at 14, bold, in common_red. Otherwise
     * the coupon text keeps the normal colour and the discount part turns common_red.
     * Strike-through is then cleared, the reverse of setCouponsAndPrice.
     */
    fun setCouponsAndPriceHighlight(couponsStr: String, priceStr: String, unCustom: Boolean) {
        var commonRed = ColorUtils.getColor(ColorIds.common_red)
        var textColor = ColorUtils.getColor(
            if (priceTextColor == -1) {
                ColorIds.common_text_light
            } else {
                priceTextColor
            }
        )
        if (unCustom) {
            SpanUtils.with(mBinding.price)
                .append(couponsStr)
                .setFontSize(14, true)
                .setForegroundColor(commonRed)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
        } else {
            SpanUtils.with(mBinding.price)
                .append(couponsStr)
                .setFontSize(12, true)
                .setForegroundColor(textColor)
                .append("  减 ")
                .setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(ColorIds.common_red))
                .append("¥ ")
                .setFontSize(10, true)
                .setForegroundColor(ColorUtils.getColor(ColorIds.common_red))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append(priceStr)
                .setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(ColorIds.common_red))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
        }
        removeStrikeThrough()
    }

    /**
     * OR-ing the flag keeps every other paint flag the view already had.
     */
    fun addStrikeThrough() {
        mBinding.price.paintFlags =
            mBinding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    /**
     * AND-ing with the inverted flag clears only the strike-through bit.
     */
    fun removeStrikeThrough() {
        mBinding.price.paintFlags =
            mBinding.price.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }

    /**
     * Shows only the coupon text at 12 in the price colour, then strikes it through.
     */
    fun setStrikeCouponsText(couponsStr: String) {
        var textColor = ColorUtils.getColor(
            if (priceTextColor == -1) {
                ColorIds.common_text_light
            } else {
                priceTextColor
            }
        )
        SpanUtils.with(mBinding.price)
            .append(couponsStr)
            .setFontSize(12, true)
            .setForegroundColor(textColor)
            .create()
        addStrikeThrough()
    }

    /**
     * Same text and style as setStrikeCouponsText, but with strike-through removed.
     */
    fun setUnStrikeCouponsText(couponsStr: String) {
        val textColor = ColorUtils.getColor(
            if (priceTextColor == -1) {
                ColorIds.common_text_light
            } else {
                priceTextColor
            }
        )
        SpanUtils.with(mBinding.price)
            .append(couponsStr)
            .setFontSize(12, true)
            .setForegroundColor(textColor)
            .create()
        removeStrikeThrough()
    }

    fun setCouponsName(name: String) {
        mBinding.label.text = name
    }


    /**
     * A hint is only visible while the price view has no text, so it does not show after any
     * coupon setter has run.
     */
    fun setHint(discountDesc: String) {
        mBinding.price.hint = discountDesc
    }

    fun setRightIcon(@DrawableRes iconId: Int) {
        mBinding.price.setEndDrawable(iconId)
    }

}
