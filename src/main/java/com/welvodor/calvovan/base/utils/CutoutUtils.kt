package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.view.WindowInsets
import kotlin.jvm.JvmStatic

object CutoutUtils {

    /** True when the display has a cutout (notch) in the window's insets. */
    @JvmStatic
    fun hasCutout(activity: Activity, insets: WindowInsets?): Boolean =
        (insets ?: activity.window.decorView.rootWindowInsets)?.displayCutout != null
}
