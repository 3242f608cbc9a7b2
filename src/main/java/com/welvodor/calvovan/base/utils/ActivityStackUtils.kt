package com.welvodor.calvovan.base.utils

import android.app.Activity
import kotlin.jvm.JvmStatic

/** The name some modules call [ActivityStackUtil] by. */
object ActivityStackUtils {

    @JvmStatic
    fun getActivityList(): List<Activity> = ActivityStackUtil.getActivityList()
}
