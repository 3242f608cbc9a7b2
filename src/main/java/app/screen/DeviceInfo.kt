/*
 * Holds one snapshot of window and bar heights, measured by DeviceInfoProvider for a single
 * orientation.
 */
package app.screen

import android.view.Window

internal data class DeviceInfo(
    private val window: Window,
    private val isPortrait: Boolean,
    private val statusBarH: Int,
    private val navigationBarH: Int,
    private val toolbarH: Int,
    private val screenH: Int,
    private val screenWithoutSystemUiH: Int,
    private val screenWithoutNavigationH: Int
) {

    fun getNavigationBarHeight(): Int = navigationBarH

    /**
     * Decides from the parameters, not from the stored isPortrait. Portrait, or landscape on a
     * pad, returns navigationBarH; a landscape phone gets 0 even if 48 was measured.
     */
    fun resolveNavigationBarHeight(isPortrait: Boolean, isPad: Boolean): Int {
        return when {
            isPortrait -> navigationBarH
            !isPortrait && isPad -> navigationBarH
            else -> 0
        }
    }

    fun getScreenHeight(): Int = screenH

    fun getScreenWithoutNavigationHeight(): Int = screenWithoutNavigationH

    fun getScreenWithoutSystemUiHeight(): Int = screenWithoutSystemUiH

    fun getStatusBarHeight(): Int = statusBarH

    fun getToolbarHeight(): Int = toolbarH
}
