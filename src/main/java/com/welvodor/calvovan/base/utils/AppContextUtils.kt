package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.welvodor.calvovan.base.constant.BaseConstant
import kotlin.jvm.JvmStatic

/**
 * The application context and the activity behind a context. [init] runs once at start, after
 * BaseConstant.init has stored the application, and starts the activity stack.
 */
object AppContextUtils {

    @JvmStatic
    fun init() {
        getApplication().registerActivityLifecycleCallbacks(ActivityStackUtil)
    }

    @JvmStatic
    fun getApplication(): Application = BaseConstant.Base.sApp

    @JvmStatic
    fun getApp(): Application = getApplication()

    /** The activity that context is or wraps, or null when it wraps none. */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /** True when context belongs to an activity that is finishing or gone. */
    @JvmStatic
    fun isContextDestroyed(context: Context?): Boolean {
        if (context == null) return true
        val activity = getActivity(context) ?: return false
        return isActivityDestroyed(activity)
    }
}
