package com.welvodor.calvovan.base.utils

import android.content.pm.PackageManager
import kotlin.jvm.JvmStatic

object MetaDataUtils {

    /** The application's meta-data value of key in the manifest, "" when absent. */
    @JvmStatic
    fun getMetaData(key: String): String {
        val app = AppContextUtils.getApplication()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
