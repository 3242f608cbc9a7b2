package com.welvodor.calvovan.base.utils

import android.os.Build
import kotlin.jvm.JvmStatic

/** The device the app runs on. */
object DeviceInfo {

    @JvmStatic
    fun getBrand(): String = Build.BRAND

    @JvmStatic
    fun getModel(): String = Build.MODEL

    /** The Android version, e.g. "14". */
    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE
}
