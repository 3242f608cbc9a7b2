package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.view.WindowManager
import kotlin.jvm.JvmStatic

/** The size of the screen and the full-screen state of a window. */
object ScreenUtils {

    /** The width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = AppContextUtils.getApplication().resources.displayMetrics.widthPixels

    /** The height of the screen in pixels. */
    @JvmStatic
    fun getScreenHeight(): Int = AppContextUtils.getApplication().resources.displayMetrics.heightPixels

    @JvmStatic fun screenWidth(): Int = getScreenWidth()
    @JvmStatic fun screenHeight(): Int = getScreenHeight()
    @JvmStatic fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dpToPx(dp: Float): Int = DensityUtils.dp2px(dp)

    /** Hides (fullScreen) or shows again the status bar over activity's window. */
    @JvmStatic
    fun setFullScreen(fullScreen: Boolean, activity: Activity) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
