/*
 * Sets compound drawables, a text gradient and HTML text on a TextView, loading drawables through
 * the application context. Each drawable setter passes null for the other three slots, so every
 * call clears drawables set by an earlier one, and a null ID clears all four.
 */
package app.context

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Html
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.StringUtils

/**
 * Puts the drawable in the left slot, not the layout-direction start slot.
 */
fun TextView.setStartDrawable(@DrawableRes startDrawableId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        startDrawableId?.let {
            ContextCompat.getDrawable(
                AppContextUtils.getApplication(),
                it
            )
        },
        null,
        null,
        null
    )
}

/**
 * Same effect as setStartDrawable.
 */
fun TextView.setLeftDrawable(@DrawableRes drawableId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        drawableId?.let {
            ContextCompat.getDrawable(
                AppContextUtils.getApplication(),
                it
            )
        },
        null,
        null,
        null
    )
}

fun TextView.setTopDrawable(@DrawableRes topDrawableId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        null,
        topDrawableId?.let {
            ContextCompat.getDrawable(
                AppContextUtils.getApplication(),
                it
            )
        },
        null,
        null
    )
}

/**
 * Right slot. When tintColor is given, tintResource is called on the loaded drawable before it is
 * set.
 */
fun TextView.setEndDrawable(@DrawableRes endDrawableId: Int?, @ColorRes tintColor: Int? = null) {
    val endDrawable = endDrawableId?.let {
        ContextCompat.getDrawable(AppContextUtils.getApplication(), it)?.apply {
            if (tintColor != null) {
                tintResource(tintColor)
            }
        }
    }
    setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null)
}

fun TextView.setGradientColors(
    gradientColors: IntArray, gradientFloat: FloatArray,
    horizontal: Boolean = true
) {

    val paint = paint
    val textShader: Shader
    if (horizontal) {
        // The gradient spans the text width measured now, from x 0 to that width. Later text
        // changes are not remeasured, so call this after setting the text. CLAMP repeats the edge
        // colors past the end.
        val textWidth: Float = paint.measureText(text.toString())
        // gradientColors and gradientFloat must have equal length, or LinearGradient throws.
        textShader = LinearGradient(
            0F, 0F, textWidth, 0F,
            gradientColors, gradientFloat, Shader.TileMode.CLAMP
        )
    } else {
        // Vertically the gradient covers one text size from the top.
        val textSize: Float = paint.textSize
        textShader = LinearGradient(
            0F, 0F, 0F, textSize,
            gradientColors, gradientFloat, Shader.TileMode.CLAMP
        )
    }
    paint.shader = textShader
    // Redraws with the shader, which stays on the paint for later draws.
    invalidate()
}


fun TextView.setHtmlStringRes(@StringRes stringId: Int) {
    // Tags in the string resource become styling spans in the shown text.
    val html = Html.fromHtml(StringUtils.getString(stringId))
    text = html
}
