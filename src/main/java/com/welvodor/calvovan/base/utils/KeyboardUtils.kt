package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

/** Shows and hides the soft keyboard, and reports its height as it opens and closes. */
object KeyboardUtils {

    private val listeners = WeakHashMap<Window, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>()

    private fun imm(): InputMethodManager =
        AppContextUtils.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Focuses view and opens the keyboard on it. */
    @JvmStatic
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Opens the keyboard on whatever has the focus. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun showSoftInput() {
        imm().toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    @JvmStatic fun showKeyboard(view: View) = showSoftInput(view)

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view == null) return
        imm().hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(window: Window?) {
        if (window == null) return
        hideSoftInput(window.currentFocus ?: window.decorView)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?) = hideSoftInput(activity?.window)

    @JvmStatic fun hideKeyboard(view: View?) = hideSoftInput(view)
    @JvmStatic fun hideKeyboard(window: Window?) = hideSoftInput(window)
    @JvmStatic fun hideKeyboard(activity: Activity?) = hideSoftInput(activity)
    @JvmStatic fun closeKeyboard(view: View?) = hideSoftInput(view)

    /** The height the keyboard takes of window's decor view, 0 when it is closed. */
    private fun keyboardHeight(window: Window): Int {
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val height = decorView.rootView.height - rect.bottom
        // A gap as small as a navigation bar is no keyboard.
        return if (height > DensityUtils.dp2px(100f)) height else 0
    }

    @JvmStatic
    fun isSoftInputVisible(activity: Activity?): Boolean = activity != null && keyboardHeight(activity.window) > 0

    /**
     * Calls listener with the keyboard height (0 when closed) each time it changes on window,
     * until [removeListener]. A window has one listener at a time.
     */
    @JvmStatic
    fun addListener(window: Window, listener: (Int) -> Unit) {
        removeListener(window)
        var last = keyboardHeight(window)
        val windowRef = WeakReference(window)
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val w = windowRef.get() ?: return@OnGlobalLayoutListener
            val height = keyboardHeight(w)
            if (height != last) {
                last = height
                listener(height)
            }
        }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listeners[window] = WeakReference(layoutListener)
    }

    @JvmStatic fun setKeyboardListener(window: Window, listener: (Int) -> Unit) = addListener(window, listener)
    @JvmStatic fun registerKeyboardListener(window: Window, listener: (Int) -> Unit) = addListener(window, listener)

    @JvmStatic
    fun removeListener(window: Window) {
        listeners.remove(window)?.get()?.let { window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }
}
