/*
 * Makes an activity's status bar transparent and marks a view, by id, as the title bar. The
 * navigation bar gets its own color, and ImmersionBar applies the setup once apply runs.
 */
package app.statusbar

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.ColorUtils

class ViewStatusBar(
    @IdRes
    private val viewId: Int,
    private val statusDarkFont: Boolean,
    @ColorInt
    private val navigationBarColor: Int,
    private val activity: Activity,
) : BarConfig {
    /**
     * Unlike the other configs, statusBarDarkFont takes the caller's statusDarkFont, while
     * navigationBarDarkIcon follows the lightness of navigationBarColor.
     */
    override fun apply() {
        // No fitsSystemWindows here; titleBar shifts the view found by viewId down by the status
        // bar height, so it stays clear of the transparent bar.
        ImmersionBar
            .with(activity)
            .transparentStatusBar()
            .titleBar(viewId)
            .navigationBarColorInt(navigationBarColor)
            .statusBarDarkFont(statusDarkFont)
            .navigationBarDarkIcon(ColorUtils.isLightColor(navigationBarColor))
            .init()
    }
}
