/*
 * Sets an ImageView's image to a drawable tinted with a color resource through tintResource.
 */
package app.context

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.utils.AppContextUtils

fun ImageView.setTintedDrawableRes(@DrawableRes resId: Int, @ColorRes tintColor: Int) {
    val drawable = ContextCompat.getDrawable(
        AppContextUtils.getApplication(),
        resId
    )
    // When the resource yields no drawable, the ImageView keeps its current image.
    drawable?.tintResource(tintColor)?.apply {
        setImageDrawable(this)
    }
}


fun ImageView.setTintedDrawable(drawable: Drawable?, @ColorRes tintColor: Int) {
    // A null drawable likewise leaves the image unchanged.
    drawable?.tintResource(tintColor)?.apply {
        setImageDrawable(this)
    }
}
