/*
 * A five-star RatingBar that moves in whole-star steps, keeps its value at or above a floor, and
 * takes its star drawables and height from a size type. The floor and size type come from XML
 * attributes at construction. The floor is enforced again on each setRating call and after each
 * touch event. Drawables and height are applied when the view attaches to a window or when
 * setRatingSizeType is called.
 */
package com.welvodor.calvovan.base.widget.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.utils.DrawableUtils
import uires.DrawableIds

@SuppressLint("AppCompatCustomView")
class HouseRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RatingBar(context, attrs, defStyle) {

    /**
     * Assigning a new floor lifts the current rating at once if it is below it, e.g. rating 1 with
     * floor 2 becomes 2.
     */
    private var minRating: Float = 0f
        set(value) {
            field = value
            ensureMinRating()
        }

    @RatingSizeType
    private var ratingSizeType = RatingSizeType.SIZE_16

    init {

        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.HouseRatingBar)

        ratingSizeType = typedArray.getInt(
            StyleableAttrIds.HouseRatingBar_ratingSizeType, RatingSizeType.SIZE_16
        )

        minRating = typedArray.getFloat(StyleableAttrIds.HouseRatingBar_minRating, 0f)

        typedArray.recycle()

        ensureMinRating()

        setupDefaults()
    }

    fun setRatingSizeType(ratingSizeType: Int) {
        this.ratingSizeType = ratingSizeType
        updateSizeResources()
    }

    fun ensureMinRating() {
        // Calls super.setRating to bypass this class's override; it only raises the rating, never
        // lowers it.
        if (rating < minRating) super.setRating(minRating)
    }

    fun setupDefaults() {
        // 设置默认属性
        numStars = 5
        stepSize = 1.0f
        setIsIndicator(false)
    }

    fun updateSizeResources() {

        // Unknown size values fall back to the 16 resources, e.g. a type of 20 uses the 16
        // drawables and the 16 star bitmap.
        val progressDrawableRes = when (ratingSizeType) {
            RatingSizeType.SIZE_12 -> DrawableIds.base_rating_bar_drawable12
            RatingSizeType.SIZE_16 -> DrawableIds.base_rating_bar_drawable16
            RatingSizeType.SIZE_28 -> DrawableIds.base_rating_bar_drawable28
            RatingSizeType.SIZE_24_1 -> DrawableIds.base_rating_bar_drawable24_1
            RatingSizeType.SIZE_24_2 -> DrawableIds.base_rating_bar_drawable24_2
            else -> DrawableIds.base_rating_bar_drawable16
        }

        setProgressDrawableTiled(ContextCompat.getDrawable(context, progressDrawableRes))

        val bitmapRes = when (ratingSizeType) {
            RatingSizeType.SIZE_12 -> DrawableIds.base_ic_rating_on12
            RatingSizeType.SIZE_16 -> DrawableIds.base_ic_rating_on16
            RatingSizeType.SIZE_28 -> DrawableIds.base_ic_rating_on28
            RatingSizeType.SIZE_24_1 -> DrawableIds.base_ic_rating_on24_1
            RatingSizeType.SIZE_24_2 -> DrawableIds.base_ic_rating_on24_2
            else -> DrawableIds.base_ic_rating_on16
        }

        // The view's height is taken from the single star bitmap of the same size, so the bar is
        // one star tall while its width wraps its content.
        val height = DrawableUtils.getBitmap(bitmapRes).height

        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.height = height
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSizeResources()
    }

    /**
     * Dragging changes progress inside the platform bar without going through setRating, so the
     * floor is reapplied after the superclass has handled the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        ensureMinRating()
        return result
    }

    override fun setRating(rating: Float) {
        super.setRating(rating.coerceAtLeast(minRating))
    }
}
