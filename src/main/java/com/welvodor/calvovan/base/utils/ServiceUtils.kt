/*
 * Starts and stops services through the application context, so callers need no context of their
 * own.
 */
package com.welvodor.calvovan.base.utils

import android.app.Service
import android.content.Intent
import kotlin.jvm.JvmStatic

object ServiceUtils {

    @JvmStatic
    fun startService(intent: Intent) {
        AppContextUtils.getApplication().startService(intent)
    }

    @JvmStatic
    fun stopService(clazz: Class<out Service>) {
        val app = AppContextUtils.getApplication()
        app.stopService(Intent(app, clazz))
    }
}
