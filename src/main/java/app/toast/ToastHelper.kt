/*
 * Shows toasts through ToastUtils in two forms: custom views inflated from icon layouts, and plain
 * text toasts. The text toasts are built on a shared centered builder with a fixed background and
 * white text. Icon toasts fill in their text and icon only when the view attaches to a window. If
 * inflation returns null, the method returns and nothing is shown. The text variants differ only
 * in duration and in how the string is produced: showText and showFormattedText are long, and the
 * others are short.
 */
package app.toast

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.context.setLeftDrawable
import app.context.setTopDrawable
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.toast.ToastUtils
import kotlin.jvm.JvmStatic

object ToastHelper {
    /**
     * Anchored at the bottom, 80 dp above the edge, with the icon to the left of the text.
     */
    @JvmStatic
    fun showIconToast(text: String?, @DrawableRes iconRes: Int, isLongDuration: Boolean = false) {
        val iconToastView = LayoutInflateUtil.inflate(LayoutRes2.base_icon_toast) ?: return
        // The content is applied in the attach callback, so it is set again whenever the view is
        // reattached; detaching does nothing.
        iconToastView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val textView: TextView = iconToastView.findViewById(ViewIds.base_toast_content)
                textView.text = text
                textView.setLeftDrawable(iconRes)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
        ToastUtils.make().setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(80f))
            .setDurationIsLong(isLongDuration)
            .show(iconToastView)
    }

    /**
     * Uses the same layout and left icon as showIconToast, but is centered with no offset.
     */
    @JvmStatic
    fun showToast(text: String?, @DrawableRes iconRes: Int, isLongDuration: Boolean = false) {
        val iconToastView = LayoutInflateUtil.inflate(LayoutRes2.base_icon_toast) ?: return
        iconToastView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val textView: TextView = iconToastView.findViewById(ViewIds.base_toast_content)
                textView.text = text
                textView.setLeftDrawable(iconRes)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(isLongDuration)
            .show(iconToastView)
    }

    /**
     * Uses a separate layout that places the icon above the text, centered with no offset.
     */
    @JvmStatic
    fun showTopIconToast(text: String?, @DrawableRes iconRes: Int, isLongDuration: Boolean = false) {
        val topIconToastView = LayoutInflateUtil.inflate(LayoutRes2.base_top_icon_toast) ?: return
        topIconToastView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val textView: TextView = topIconToastView.findViewById(ViewIds.base_toast_content)
                textView.text = text
                textView.setTopDrawable(iconRes)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(isLongDuration)
            .show(topIconToastView)
    }

    // Centered text toast with the default background and white text
    fun makeTextToast(): ToastUtils {
        // Callers chain a duration and a show call onto this builder. Offsets of -1 are passed
        // unchanged for both axes.
        return ToastUtils
            .make()
            .setGravity(Gravity.CENTER, -1, -1)
            .setBgResource(DrawableIds.base_toast_bg)
            .setTextColor(Color.WHITE)
    }

    @JvmStatic
    fun showText(sequence: CharSequence?) {
        makeTextToast()
            .setDurationIsLong(true)
            .show(sequence)
    }

    @JvmStatic
    fun showFormattedText(format: String?, vararg args: Any) {
        makeTextToast()
            .setDurationIsLong(true)
            .show(StringUtils.format(format, *args))
    }

    @JvmStatic
    fun showSuccessToast(message: String?) {
        // Uses the centered left-icon layout with the success drawable, at the default short
        // duration.
        showToast(message, DrawableIds.base_toast_success)
    }

    @JvmStatic
    fun showTextRes(@StringRes resId: Int) {
        makeTextToast()
            .setDurationIsLong(false)
            .show(StringUtils.getString(resId))
    }

    @JvmStatic
    fun showPlainText(sequence: CharSequence?) {
        makeTextToast()
            .setDurationIsLong(false)
            .show(sequence)
    }

    @JvmStatic
    fun showPlainFormattedText(format: String?, vararg args: Any) {
        makeTextToast()
            .setDurationIsLong(false)
            .show(StringUtils.format(format, *args))
    }
}
