package com.welvodor.calvovan.base.utils

import android.app.Service
import android.content.Intent
import kotlin.jvm.JvmStatic

/** Starts and stops the app's own services. */
object ServiceUtils {

    @JvmStatic
    fun startService(intent: Intent) {
        AppContextUtils.getApplication().startService(intent)
    }

    @JvmStatic
    fun stopService(cls: Class<out Service>): Boolean {
        val app = AppContextUtils.getApplication()
        return app.stopService(Intent(app, cls))
    }
}
