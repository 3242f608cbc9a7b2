/*
 * Measures window and system bar heights through DisplayUtils and packs them into DeviceInfo,
 * keeping one cached snapshot per orientation. Each getDeviceInfo call first refreshes the
 * orientation, navigation bar and immersive flags. It then either returns the cached snapshot for
 * the current orientation or measures again and replaces that cache.
 */
package app.screen

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import app.display.DisplayUtils

internal class DeviceInfoProvider(
    private val context: Context,
    val window: Window
) {
    private var portraitInfoCache: DeviceInfo? = null
    private var landscapeInfoCache: DeviceInfo? = null

    var isImmersive = false
        private set
    var hasNavigationBar = false
        private set
    var isPad: Boolean
        private set
    var isPortrait: Boolean
        private set

    /**
     * isPad is set only here and never refreshed. The masked screenLayout size must be LARGE or
     * above, so a large or xlarge layout counts as a pad.
     */
    init {
        //判断是否是pad
        isPad = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        isPortrait = DisplayUtils.isPortrait(context)
        hasNavigationBar = DisplayUtils.hasNavigationBar(context, window)
        isImmersive = DisplayUtils.isImmersive(window)
    }

    fun getDeviceInfo(cache: Boolean = false): DeviceInfo {
        isPortrait = DisplayUtils.isPortrait(context)
        hasNavigationBar = DisplayUtils.hasNavigationBar(context, window)
        isImmersive = DisplayUtils.isImmersive(window)

        // With cache set to true, a stored snapshot for the current orientation is returned as it
        // is, even if the bars changed since it was measured. With cache set to false, the sizes
        // are measured again and overwrite that cache.
        if (cache) {
            if (isPortrait && portraitInfoCache != null) {
                return portraitInfoCache!!
            }

            if (!isPortrait && landscapeInfoCache != null) {
                return landscapeInfoCache!!
            }
        }

        val navigationBarHeight = DisplayUtils.getNavigationBarHeight(context, window)
        val statusBarHeight = DisplayUtils.getStatusBarHeight(window)

        var toolbarHeight = DisplayUtils.getToolbarHeight(window)

        // A toolbar height equal to the status bar height is treated as no toolbar and stored as
        // 0; for example, 72 and 72 give 0.
        if (toolbarHeight == statusBarHeight) {
            toolbarHeight = 0
        }

        val screenHeight = DisplayUtils.getScreenHeight(window)
        val screenWithoutSystemUiHeight = DisplayUtils.getScreenWithoutSystemUiHeight(window)
        val screenWithoutNavigationHeight = DisplayUtils.getScreenWithoutNavigationHeight(context)

        // Only the cache for the current orientation is written, and the other one keeps its last
        // snapshot.
        if (isPortrait) {
            return DeviceInfo(
                window = window,
                isPortrait = true,
                statusBarH = statusBarHeight,
                navigationBarH = navigationBarHeight,
                screenH = screenHeight,
                screenWithoutSystemUiH = screenWithoutSystemUiHeight,
                screenWithoutNavigationH = screenWithoutNavigationHeight,
                toolbarH = toolbarHeight
            ).also {
                portraitInfoCache = it
            }

        } else {
            return DeviceInfo(
                window = window,
                isPortrait = false,
                statusBarH = statusBarHeight,
                navigationBarH = navigationBarHeight,
                screenH = screenHeight,
                screenWithoutSystemUiH = screenWithoutSystemUiHeight,
                screenWithoutNavigationH = screenWithoutNavigationHeight,
                toolbarH = toolbarHeight
            ).also {
                landscapeInfoCache = it
            }
        }
    }
}
