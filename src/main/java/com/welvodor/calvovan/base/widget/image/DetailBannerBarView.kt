package com.welvodor.calvovan.base.widget.image

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The bar at the top of a detail page's banner, as tall as the status bar; its place on screen
 * tells how far the page has scrolled.
 */
class DetailBannerBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /** The bar's top on screen, in px. */
    fun getLocation(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1]
    }
}
