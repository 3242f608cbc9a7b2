package com.welvodor.calvovan.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic

/** The system clipboard: copying text to it and clearing it. */
object ClipboardUtils {

    private fun manager(): ClipboardManager =
        AppContextUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** Puts text on the clipboard (null as ""). */
    @JvmStatic
    fun copy(text: CharSequence?) {
        manager().setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic fun copyText(text: CharSequence?) = copy(text)
    @JvmStatic fun copyToClipboard(text: CharSequence?) = copy(text)

    @JvmStatic
    fun clear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager().clearPrimaryClip()
        } else {
            manager().setPrimaryClip(ClipData.newPlainText(null, ""))
        }
    }
}
