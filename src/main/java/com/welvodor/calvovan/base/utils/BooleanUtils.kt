package com.welvodor.calvovan.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Null-safe reading of the loosely typed values the server sends: flags as Boolean, 0/1 or
 * "true"/"1", numbers as numbers or text, and null where a value is missing.
 */
object BooleanUtils {

    /** True for true, 1 and "true"/"1"; false for everything else, null included. */
    @JvmStatic
    fun isTrue(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() == 1
        is CharSequence -> value.toString().trim().let { it == "1" || it.equals("true", true) }
        else -> false
    }

    @JvmStatic fun toBoolean(value: Any?): Boolean = isTrue(value)
    @JvmStatic fun intToBoolean(value: Any?): Boolean = isTrue(value)
    @JvmStatic fun parseBoolean(value: Any?): Boolean = isTrue(value)

    /** value as a number, or null when it is none. */
    private fun number(value: Any?): Number? = when (value) {
        is Number -> value
        is Boolean -> if (value) 1 else 0
        is CharSequence -> value.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull() }
        else -> null
    }

    @JvmStatic
    fun toLong(value: Any?, defaultValue: Long): Long = number(value)?.toLong() ?: defaultValue

    @JvmStatic fun toLong(value: Any?): Long = toLong(value, 0L)
    @JvmStatic fun valueOrDefault(value: Any?, defaultValue: Long): Long = toLong(value, defaultValue)
    @JvmStatic fun parseLong(value: Any?): Long = toLong(value, 0L)
    @JvmStatic fun parseLongOrZero(value: Any?): Long = toLong(value, 0L)
    @JvmStatic fun unboxLong(value: Long?): Long = value ?: 0L

    @JvmStatic fun toInt(value: Any?): Int = number(value)?.toInt() ?: 0
    @JvmStatic fun safeInt(value: Any?): Int = toInt(value)
    @JvmStatic fun parseInt(value: Any?): Int = toInt(value)

    @JvmStatic fun toDouble(value: Any?): Double = number(value)?.toDouble() ?: 0.0
    @JvmStatic fun parseNumber(value: Any?): Double = toDouble(value)
    @JvmStatic fun parseFloat(value: Any?): Float = toDouble(value).toFloat()

    /** The text of value, "" for null. */
    @JvmStatic fun getString(value: Any?): String = value?.toString() ?: ""
    @JvmStatic fun nullToEmpty(value: Any?): String = getString(value)
    @JvmStatic fun safeString(value: Any?): String = getString(value)
    @JvmStatic fun asString(value: Any?): String = getString(value)
    @JvmStatic fun toStringValue(value: Any?): String = getString(value)
    @JvmStatic fun longToString(value: Any?): String = toLong(value).toString()

    /** A fraction as an alpha, held within 0..1. */
    @JvmStatic
    fun toAlpha(fraction: Double): Float = fraction.coerceIn(0.0, 1.0).toFloat()

    /** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))

    /** A time in milliseconds as its decimal text. */
    @JvmStatic
    fun formatMillis(millis: Long): String = millis.toString()

    @JvmStatic
    fun formatDuration(duration: Long?): String = (duration ?: 0L).toString()
}

/** 1 is true; any other value, null included, is false. */
fun Int?.toBoolean(): Boolean = BooleanUtils.isTrue(this)

/** The server's "1"/"true" flag as a Boolean; anything else, null included, is false. */
fun String?.buildInDef(): Boolean = BooleanUtils.isTrue(this)
