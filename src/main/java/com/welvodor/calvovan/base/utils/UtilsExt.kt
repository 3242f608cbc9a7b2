package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes

// The util calls some modules make as extensions and top-level functions.

/** The JSON of this, for the log (see [ResponseFormatter]). */
fun Any?.toJson(): String = ResponseFormatter.toJson(this)
fun Any?.toLogString(): String = ResponseFormatter.toJson(this)
fun Any?.curl(): String = ResponseFormatter.toJson(this)
fun Any?.format(): String = ResponseFormatter.toJson(this)
fun Any?.formattedErrorData(): String = ResponseFormatter.toJson(this)

/** A server flag (true, 1, "true", "1") as a Boolean, false when missing (see [BooleanUtils.isTrue]). */
fun Any?.toBoolean(): Boolean = BooleanUtils.isTrue(this)
fun Any?.buildInDef(): Boolean = BooleanUtils.isTrue(this)

/** This text as an Int, or defaultValue when it is none. */
fun String?.toIntOrDefault(defaultValue: Int): Int = this?.trim()?.toIntOrNull() ?: defaultValue

/** The activity this context is or wraps; null for no context. */
fun Context?.getActivity(): Activity? = AppContextUtils.getActivity(this)

/** Tints the image with a colour resource. */
fun ImageView.setImageTint(@ColorRes colorId: Int) = ViewUtils.setImageTint(this, colorId)

/** The first TextView in group, depth first; throws when it holds none. */
fun findTextViewByViewGroup(group: ViewGroup): TextView {
    fun find(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
    return requireNotNull(find(group)) { "no TextView in $group" }
}
