/*
 * Smooth scroller that lines the target item up with the start edge on both axes.
 */
package app.table

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * The result is milliseconds per pixel, 50 divided by densityDpi, so 0.3125 ms at 160 dpi.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 50f / displayMetrics.densityDpi
    }
}
