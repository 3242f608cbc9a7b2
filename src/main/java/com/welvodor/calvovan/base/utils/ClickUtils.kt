package com.welvodor.calvovan.base.utils

import android.os.SystemClock
import android.view.View
import kotlin.jvm.JvmStatic

/**
 * Guards against repeated clicks: a click on the same key (a view, a route, an item id) within
 * [INTERVAL] ms of the last one that went through is a fast click and is to be dropped.
 */
object ClickUtils {

    private const val INTERVAL = 500L

    private val lastClicks = HashMap<Any?, Long>()

    /**
     * True when key was clicked less than [INTERVAL] ms ago; otherwise records this click and
     * answers false.
     */
    @JvmStatic
    fun isFastClick(key: Any?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[key]
        if (last != null && now - last < INTERVAL) return true
        lastClicks[key] = now
        return false
    }

    @JvmStatic fun isFastDoubleClick(key: Any?): Boolean = isFastClick(key)

    /** Sets listener on view, dropping the fast repeats of its clicks. */
    @JvmStatic
    fun setSafeClickListener(view: View, listener: View.OnClickListener) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val prev = last
            if (prev == null || now - prev >= INTERVAL) {
                last = now
                listener.onClick(it)
            }
        }
    }

    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener) = setSafeClickListener(view, listener)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener) = setSafeClickListener(view, listener)
    @JvmStatic fun applyClickListener(view: View, listener: View.OnClickListener) = setSafeClickListener(view, listener)
}
