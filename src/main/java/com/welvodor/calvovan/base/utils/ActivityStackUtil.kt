package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The activities that are alive, oldest first. AppContextUtils.init registers it for the
 * application's activity callbacks.
 */
object ActivityStackUtil : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun getActivityList(): List<Activity> = ArrayList(activities)

    /** The activity created last that is still alive, or null. */
    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    @JvmStatic
    fun topActivity(): Activity? = getTopActivity()

    @JvmStatic
    fun currentActivity(): Activity? = getTopActivity()

    /** Finishes every open activity of that class. */
    @JvmStatic
    fun finishActivity(clazz: Class<out Activity>) {
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishActivitiesOf(clazz: Class<out Activity>) = finishActivity(clazz)

    /** Finishes activity, with the default window animation unless [animate] is false. */
    @JvmStatic
    @JvmOverloads
    fun finishActivity(activity: Activity?, animate: Boolean = true) {
        if (activity == null) return
        activity.finish()
        if (!animate) activity.overridePendingTransition(0, 0)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
