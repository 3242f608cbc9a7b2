/*
 * Reads the device's orientation from a Configuration, its model, maker, brand and Android release
 * from Build, and its ANDROID_ID from the secure settings; each call reads afresh and keeps no
 * state.
 */
package com.welvodor.calvovan.base.utils

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import kotlin.jvm.JvmStatic

/** The device and its orientation, for reports and layout choices. */
object DeviceInfo {

    /**
     * A null configuration makes both checks false, as does an orientation that is neither
     * portrait nor landscape.
     */
    @JvmStatic fun isPortrait(configuration: Configuration?): Boolean = configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
    @JvmStatic fun isLandscape(configuration: Configuration?): Boolean = configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic fun getModel(): String = Build.MODEL
    @JvmStatic fun getDeviceModel(): String = getModel()
    @JvmStatic fun getManufacturer(): String = Build.MANUFACTURER
    @JvmStatic fun getDeviceManufacturer(): String = getManufacturer()
    @JvmStatic fun getBrand(): String = Build.BRAND
    /**
     * Both give the user-visible release text, not the numeric SDK level.
     */
    @JvmStatic fun getOsVersion(): String = Build.VERSION.RELEASE
    @JvmStatic fun getSDKVersionName(): String = Build.VERSION.RELEASE

    /** The ANDROID_ID of this device and app signer ("" when the system gives none). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueDeviceId(): String =
        Settings.Secure.getString(AppContextUtils.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
