package com.welvodor.calvovan.base.utils

import location.LocationHelper
import kotlin.jvm.JvmStatic

/** Whether the user has agreed to the privacy policy; kept across launches. */
object PolicyUtil {

    private const val KEY = "policy_agreed"

    @JvmStatic
    var isAgreed: Boolean
        get() = KeyValueStore.getInstance("file_common").getBoolean(KEY, false)
        set(value) = KeyValueStore.getInstance("file_common").putBoolean(KEY, value)

    @JvmStatic
    fun isPolicyAgreed(): Boolean = isAgreed

    /** At start: an agreement given at an earlier launch is passed on to the location SDK. */
    @JvmStatic
    fun showPolicy() {
        if (isAgreed) {
            LocationHelper.updatePrivacyState(true, true)
            LocationHelper.setPrivacyAgreed(true)
        }
    }
}
