/*
 * Passes the application to ToastUtils2. @JvmStatic lets Java call init directly.
 */
package app.init

import android.app.Application
import app.util.ToastUtils2
import kotlin.jvm.JvmStatic

object AppInitializer {

    @JvmStatic
    fun init(application: Application) {
        ToastUtils2.init(application)
    }
}
