/*
 * Gives a DialogFragment's status and navigation bars one color through ImmersionBar. It turns on
 * dark text and icons when ColorUtils rates that color light, and fits content to the system
 * windows.
 */
package app.statusbar

import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.ColorUtils

class DialogStatusBar(
    @ColorInt
    private val barColor: Int,
    private val fragment: DialogFragment,
) : BarConfig {
    override fun apply() {
        ImmersionBar
            .with(fragment)
            .statusBarColorInt(barColor)
            .navigationBarColorInt(barColor)
            .statusBarDarkFont(ColorUtils.isLightColor(barColor))
            .navigationBarDarkIcon(ColorUtils.isLightColor(barColor))
            .fitsSystemWindows(true)
            .init()
    }
}
