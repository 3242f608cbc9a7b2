package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

object RootDirProvider {

    /** The app's own folder on external storage, or its internal files folder when there is none. */
    @JvmStatic
    fun getRootDir(): String {
        val app = AppContextUtils.getApplication()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
