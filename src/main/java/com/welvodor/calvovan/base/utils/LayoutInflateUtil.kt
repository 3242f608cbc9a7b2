package com.welvodor.calvovan.base.utils

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import kotlin.jvm.JvmStatic

/** Inflates a layout with the application context, for views that are added by code. */
object LayoutInflateUtil {

    @JvmStatic
    fun inflate(@LayoutRes layoutId: Int): View = LayoutInflater.from(AppContextUtils.getApplication()).inflate(layoutId, null)

    @JvmStatic
    fun layoutId2View(@LayoutRes layoutId: Int): View = inflate(layoutId)
}
