/*
 * Shows a square image in a padded frame on a rounded, colored background, and falls back to a
 * default square drawable when there is no URL. Init inflates the binding and reads the corner
 * radius, the background color resource and the padding from the ListImageView styleable. The
 * radius defaults to 8dp and the padding to 9dp. applyStyle then sets the padding, builds the
 * background and shows the default image. setImageUrl either restores that default or colors the
 * inner image's background and loads the URL with loadSquareImage. setImageResource sets a
 * drawable directly.
 */
package com.welvodor.calvovan.base.widget.image

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import baseres.R as BaseR
import com.welvodor.calvovan.base.utils.DensityUtils
import commonres.R as CommonR
import app.ui.binding.ImageListItemBinding
import image.loadSquareImage

class ListImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    companion object {

        /**
         * Both defaults are converted to whole pixels once, when the companion is first used.
         */
        private val DEFAULT_RADIUS = DensityUtils.dp2px(8F)
        private val DEFAULT_PADDING = DensityUtils.dp2px(9F)
    }

    /**
     * Assigned at the start of init, before any method reads it, which is why later calls
     * dereference it with !!.
     */
    private var binding: ImageListItemBinding? = null
    private var radius = DEFAULT_RADIUS
    /**
     * Holds a color resource id, not a color value; ContextCompat.getColor resolves it each time
     * it is applied.
     */
    private var backgroundColor = CommonR.color.common_bg_gray
    private var padding = DEFAULT_PADDING

    init {
        binding = if (context is Activity) {
            ImageListItemBinding.inflate(context.layoutInflater, this)
        } else {
            ImageListItemBinding.inflate(LayoutInflater.from(context), this)
        }

        val typedArray =
            context.obtainStyledAttributes(attrs, BaseR.styleable.ListImageView)
        radius =
            typedArray.getDimensionPixelSize(BaseR.styleable.ListImageView_radius, DEFAULT_RADIUS)
        backgroundColor =
            typedArray.getResourceId(BaseR.styleable.ListImageView_background_color, CommonR.color.common_bg_gray)
        padding =
            typedArray.getDimensionPixelSize(BaseR.styleable.ListImageView_padding, DEFAULT_PADDING)
        typedArray.recycle()

        applyStyle()
    }

    /**
     * Order: padding first, then the background, then the placeholder. The fields are private and
     * set only in init, so calling this again reapplies the same style and also resets the image
     * to the default.
     */
    fun applyStyle() {
        setPadding(padding, padding, padding, padding)
        applyBackground()
        showDefaultImage()
    }


    /**
     * A new GradientDrawable is built on each call from the current radius, converted to Float for
     * cornerRadius, and the resolved color.
     */
    fun applyBackground() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = radius.toFloat()
        gradientDrawable.setColor(ContextCompat.getColor(context, backgroundColor))
        background = gradientDrawable
    }


    fun setImageUrl(imageUrl: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the placeholder and
        // skips loading.
        if (TextUtils.isEmpty(imageUrl)) {
            showDefaultImage()
        } else {
            // The inner image gets the same color as the frame behind it before the URL load
            // starts.
            binding!!.shapeImage.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    backgroundColor
                )
            )
            binding!!.shapeImage.loadSquareImage(imageUrl)
        }
    }

    /**
     * Also called from applyStyle during init, so the placeholder shows until a URL or resource is
     * set.
     */
    fun showDefaultImage() {
        binding!!.shapeImage.setImageResource(BaseR.drawable.base_default_img_square)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding!!.shapeImage.setImageResource(resId)
    }
}
