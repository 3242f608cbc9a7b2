/*
 * A chained builder for toasts: make() starts one, the setters record gravity, offsets, duration,
 * background and text color, and show displays text or a view. Text with neither background nor
 * color set uses the platform's plain text toast; otherwise it is wrapped in a padded, centered
 * TextView and shown as a custom view.
 */
package com.welvodor.calvovan.base.widget.toast

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.DensityUtils

/**
 * Toast 构建器：位置、时长、背景和文字颜色，显示文字或自定义视图
 */
class ToastUtils private constructor() {

    /**
     * -1 means no gravity was chosen, so the toast keeps the platform's default position;
     * bgResource uses -1 the same way for no background.
     */
    private var gravity = -1
    private var xOffset = 0
    private var yOffset = 0
    private var isLong = false
    @DrawableRes
    private var bgResource = -1
    @ColorInt
    private var textColor: Int? = null

    /**
     * 偏移为 -1 时用 0
     */
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int): ToastUtils = apply {
        this.gravity = gravity
        this.xOffset = if (xOffset == -1) 0 else xOffset
        this.yOffset = if (yOffset == -1) 0 else yOffset
    }

    fun setDurationIsLong(isLong: Boolean): ToastUtils = apply { this.isLong = isLong }

    fun setBgResource(@DrawableRes bgResource: Int): ToastUtils = apply { this.bgResource = bgResource }

    fun setTextColor(@ColorInt textColor: Int): ToastUtils = apply { this.textColor = textColor }

    fun show(text: CharSequence?) {
        // Null or empty text shows nothing.
        if (text.isNullOrEmpty()) return
        val context = AppContextUtils.getApplication()
        if (bgResource == -1 && textColor == null) {
            val toast = Toast.makeText(context, text, duration())
            if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset)
            toast.show()
            return
        }
        val textView = TextView(context)
        // 12 dp at the sides and half of it above and below; at a density of 3 that is 36 px and
        // 18 px.
        val padding = DensityUtils.dpToPx(12f)
        textView.setPadding(padding, padding / 2, padding, padding / 2)
        textView.gravity = Gravity.CENTER
        textView.text = text
        if (bgResource != -1) textView.setBackgroundResource(bgResource)
        textColor?.let { textView.setTextColor(it) }
        show(textView)
    }

    /**
     * Setting a custom view on a Toast is deprecated on the platform.
     */
    @Suppress("DEPRECATION")
    fun show(view: View) {
        val toast = Toast(AppContextUtils.getApplication())
        toast.view = view
        toast.duration = duration()
        if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }

    private fun duration() = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

    companion object {
        @JvmStatic
        fun make(): ToastUtils = ToastUtils()

        fun show(text: CharSequence?) = make().show(text)
    }
}
