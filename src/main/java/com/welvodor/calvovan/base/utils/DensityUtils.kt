package com.welvodor.calvovan.base.utils

import android.util.TypedValue
import android.view.View
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/** Conversions between dp/sp and pixels on the device's display. */
object DensityUtils {

    /** The pixels of dp, rounded. */
    @JvmStatic
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContextUtils.getApplication().resources.displayMetrics).roundToInt()

    @JvmStatic fun dpToPx(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dp(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dp2Px(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dpInt(dp: Float): Int = dp2px(dp)

    /** The pixels of sp, as a text size. */
    @JvmStatic
    fun sp2px(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppContextUtils.getApplication().resources.displayMetrics)

    /** The width and height view measures to when it may take any size. */
    @JvmStatic
    fun getViewSize(view: View): IntArray {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }
}

/** The pixels of this many dp. */
val Float.dp: Int
    get() = DensityUtils.dp2px(this)
