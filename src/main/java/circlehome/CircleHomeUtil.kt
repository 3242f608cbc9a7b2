package circlehome

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.welvodor.calvovan.base.utils.BitmapUtils

/**
 * The header of a circle's home page: the circle's icon, and the blurred icon behind the app bar
 * while the header is expanded; a white app bar once it is collapsed.
 */
class CircleHomeUtil {

    private var headerBackground: Drawable? = null

    /** Shows iconUrl in iconView and, blurred, behind appBarLayout. */
    fun loadHeaderBackground(iconUrl: String?, iconView: ImageView, appBarLayout: View) {
        Glide.with(iconView).load(iconUrl).into(iconView)
        Glide.with(iconView).asBitmap().load(iconUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val blurred = BitmapUtils.blur(resource, 0.1f, 0.1f, false, false, false)
                headerBackground = BitmapDrawable(appBarLayout.resources, blurred)
                applyExpandedStyle(appBarLayout)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Shows iconUrl in iconView and, blurred, behind backgroundView (the no-permission page's header). */
    fun loadIcon(iconUrl: String?, iconView: ImageView, backgroundView: View) {
        loadHeaderBackground(iconUrl, iconView, backgroundView)
    }

    fun applyExpandedStyle(appBarLayout: View) {
        headerBackground?.let { appBarLayout.background = it }
    }

    fun applyCollapsedStyle(appBarLayout: AppBarLayout) {
        appBarLayout.setBackgroundColor(Color.WHITE)
    }
}
