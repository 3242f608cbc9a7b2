package com.welvodor.calvovan.base.widget.toast

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.ThreadUtils
import kotlin.jvm.JvmStatic

/**
 * A toast set up step by step ([make], then gravity, duration, background and text colour) and
 * shown with a text or a view of its own, on the main thread.
 */
class ToastUtils private constructor() {
    private var gravity = -1
    private var xOffset = 0
    private var yOffset = 0
    private var isLong = false
    @DrawableRes
    private var bgResource = -1
    private var textColor: Int? = null

    /** A gravity of -1 keeps the system's place. */
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) = apply {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    fun setDurationIsLong(isLong: Boolean) = apply { this.isLong = isLong }

    fun setBgResource(@DrawableRes bgResource: Int) = apply { this.bgResource = bgResource }

    fun setTextColor(color: Int) = apply { this.textColor = color }

    /** Nothing is shown for an empty text. */
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        show(TextView(AppContextUtils.getApplication()).apply {
            this.text = text
            textColor?.let { setTextColor(it) }
            if (bgResource != -1) setBackgroundResource(bgResource)
        })
    }

    @Suppress("DEPRECATION")
    fun show(view: View) {
        ThreadUtils.runOnUiThread {
            val toast = Toast(AppContextUtils.getApplication())
            toast.view = view
            toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset)
            toast.show()
        }
    }

    companion object {
        @JvmStatic
        fun make(): ToastUtils = ToastUtils()

        @JvmStatic
        fun show(text: CharSequence?) = make().show(text)
    }
}
