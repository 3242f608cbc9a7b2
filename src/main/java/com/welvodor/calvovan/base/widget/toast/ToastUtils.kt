package com.welvodor.calvovan.base.widget.toast

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.welvodor.calvovan.base.utils.AppContextUtils
import kotlin.jvm.JvmStatic

/** A toast set up step by step (place, duration), showing a text or a custom view. */
class ToastUtils private constructor() {

    private var gravity = Gravity.NO_GRAVITY
    private var xOffset = 0
    private var yOffset = 0
    private var isLong = false

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) = apply {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    fun setDurationIsLong(isLong: Boolean) = apply { this.isLong = isLong }

    private fun toast(): Toast = Toast(AppContextUtils.getApplication()).apply {
        duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        if (gravity != Gravity.NO_GRAVITY) setGravity(gravity, xOffset, yOffset)
    }

    @Suppress("DEPRECATION")
    fun show(view: View) {
        toast().apply { this.view = view }.show()
    }

    companion object {
        @JvmStatic
        fun make(): ToastUtils = ToastUtils()

        /** A short toast of text (none for an empty text). */
        @JvmStatic
        fun show(text: CharSequence?) {
            if (text.isNullOrEmpty()) return
            Toast.makeText(AppContextUtils.getApplication(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
