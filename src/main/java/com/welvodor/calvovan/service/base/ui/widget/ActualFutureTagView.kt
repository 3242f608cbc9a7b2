/*
 * Shows a small tag that reads in stock or futures, and hides itself when the value is unknown.
 * Setting actualProd drives the whole view: null hides it, while true or false shows it, records
 * the state through updateActualState and then applies the matching text, text color and
 * background. The recorded state and a one-shot warn flag carry over between sets, so a toast
 * appears the first time the value goes from true to false. reset re-arms that warning, and the
 * size and padding are applied once when the view is built.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils

class ActualFutureTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    /**
     * Last value passed to updateActualState. It is null until the first non-null set and again
     * after reset, so a first value of false never warns.
     */
    private var actualState: Boolean? = null

    var actualProd: Boolean? = null
        set(value) {
            if (null == value) {
                setVisibleOrGone(false)
            } else {
                setVisibleOrGone(true)
                updateActualState(value)
                if (value) {
                    showInStock()
                } else {
                    showFuture()
                }
            }
            field = value
        }

    /**
     * Turned off after the first toast, and only reset turns it back on.
     */
    private var shouldWarn = true

    fun updateActualState(value: Boolean) {
        // Warn only once when the state switches from in stock to futures
        if (actualState == true && !value && shouldWarn) {
            ToastHelper.showPlainText("现货库存不足，将为您提供期货")
            shouldWarn = false
        }
        actualState = value
    }


    fun applyStyle() {
        // Text is fixed at 10sp, with 4dp horizontal and 2dp vertical padding converted to pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

        val topPadding = DensityUtils.dp2px(2f)
        val bottomPadding = DensityUtils.dp2px(2f)
        setPadding(
            DensityUtils.dp2px(4f), topPadding,
            DensityUtils.dp2px(4f), bottomPadding
        )
    }

    /**
     * Leaves the visibility and label alone and only re-arms the warning. Example: setting true,
     * false, true, false toasts once; after reset, setting true then false toasts again.
     */
    fun reset() {
        actualState = null
        shouldWarn = true
    }

    fun showInStock() {
        text = "现货"
        setTextColor(ColorUtils.getColor(ColorIds.common_blue))
        setBackgroundResource(DrawableIds.base_light_blue_4dp_bg)
    }

    fun showFuture() {
        text = "期货"
        setTextColor(ColorUtils.getColor(ColorIds.common_white))
        setBackgroundResource(DrawableIds.base_yellow_4dp_bg)
    }

    init {
        applyStyle()
    }
}
