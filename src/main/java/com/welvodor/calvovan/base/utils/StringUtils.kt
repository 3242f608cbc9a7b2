package com.welvodor.calvovan.base.utils

import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic

/** Null-safe string checks and the app's string resources. */
object StringUtils {

    /** True for null and "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** True for null and text of whitespace only. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** True when both are null or have the same characters. */
    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()

    @JvmStatic fun isSame(a: CharSequence?, b: CharSequence?): Boolean = isEqual(a, b)
    @JvmStatic fun equals(a: CharSequence?, b: CharSequence?): Boolean = isEqual(a, b)

    /** True when text holds part; false when either is null. */
    @JvmStatic
    fun contains(text: CharSequence?, part: CharSequence?): Boolean = text != null && part != null && text.contains(part)

    @JvmStatic
    fun format(format: String?, vararg args: Any?): String = if (format == null) "" else String.format(format, *args)

    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContextUtils.getApplication().getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = AppContextUtils.getApplication().getString(id, *formatArgs)
}

/** Same text, case ignored; null is like only null. */
infix fun String?.like(other: String?): Boolean = equals(other, ignoreCase = true)
