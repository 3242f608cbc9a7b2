/*
 * Each member passes its argument unchanged to the AppContextUtils function of the same name, so
 * the results and null handling are those of that function.
 */
package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import kotlin.jvm.JvmStatic

/** The name some modules call [AppContextUtils] by. */
object ActivityUtil {

    @JvmStatic
    fun getApplication(): Application = AppContextUtils.getApplication()

    @JvmStatic
    fun getActivity(context: Context?): Activity? = AppContextUtils.getActivity(context)

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean = AppContextUtils.isActivityDestroyed(activity)
}
