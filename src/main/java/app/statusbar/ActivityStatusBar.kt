/*
 * Paints an activity's status and navigation bars in one color through ImmersionBar. It picks dark
 * text and icons when ColorUtils judges that color light, and fits content to the system windows.
 */
package app.statusbar

import android.app.Activity
import androidx.annotation.ColorInt
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.ColorUtils

class ActivityStatusBar(
    @ColorInt
    private val barColor: Int,
    private val activity: Activity,
) : BarConfig {
    override fun apply() {
        ImmersionBar
            .with(activity)
            .statusBarColorInt(barColor)
            .navigationBarColorInt(barColor)
            .statusBarDarkFont(ColorUtils.isLightColor(barColor))
            .navigationBarDarkIcon(ColorUtils.isLightColor(barColor))
            .fitsSystemWindows(true)
            .init()
    }
}
