/*
 * Tints a drawable by wrapping it with DrawableCompat and mutating it, so the tint does not spread
 * to other drawables sharing its state. Callers must use the returned drawable.
 */
package app.context

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welvodor.calvovan.base.utils.AppContextUtils

/**
 * drawable tint
 * [drawable]wrap mutate
 */
fun Drawable.tintResource(@ColorRes tintColor: Int): Drawable {
    val wrapDrawable = DrawableCompat.wrap(this)
    val mutate = wrapDrawable.mutate()
    // Only this variant sets bounds, using the intrinsic size, which matters when the drawable is
    // drawn directly.
    mutate.setBounds(0, 0, mutate.intrinsicWidth, mutate.intrinsicHeight)
    DrawableCompat.setTint(
        mutate, ContextCompat.getColor(
            AppContextUtils.getApplication(),
            tintColor
        )
    )
    return mutate
}

/**
 * 用[wrap]+[mutate] 修改其颜色
 */
fun Drawable.tint(@ColorInt tintColor: Int): Drawable {
    val wrapDrawable = DrawableCompat.wrap(this)
    val mutate = wrapDrawable.mutate()
    DrawableCompat.setTint(
        mutate, tintColor
    )
    return mutate
}
