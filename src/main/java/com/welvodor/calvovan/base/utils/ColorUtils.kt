package com.welvodor.calvovan.base.utils

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils as CoreColorUtils
import kotlin.jvm.JvmStatic

/** Colour resources read through the application context. */
object ColorUtils {

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContextUtils.getApplication(), id)

    @JvmStatic
    fun getColorStateList(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(AppContextUtils.getApplication(), id)

    /** True for a light colour, on which dark text and status bar icons are to be drawn. */
    @JvmStatic
    fun isLightColor(@ColorInt color: Int): Boolean = CoreColorUtils.calculateLuminance(color) >= 0.5
}
