package com.welvodor.calvovan.base.utils

import android.util.Log
import com.welvodor.calvovan.base.constant.BaseConstant
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * Logcat output of the whole app. Every call takes the same arguments: an optional tag (a first
 * String followed by more parts), the message parts, and an optional Throwable as the last part,
 * whose stack trace is appended and which raises the line to the error level. The names are the
 * spellings the modules call it by; they differ only in the level of a line without a Throwable.
 */
object LogUtils {

    private const val TAG = "CalvoVan"

    @JvmStatic fun log(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun logWithTag(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun logTag(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun logTagged(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun tagLog(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun printTag(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun logMessage(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun logObject(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun print(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun printLog(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun d(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun debug(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun logD(vararg msg: Any?) = println(Log.DEBUG, msg)
    @JvmStatic fun i(vararg msg: Any?) = println(Log.INFO, msg)
    @JvmStatic fun iTag(vararg msg: Any?) = println(Log.INFO, msg)
    @JvmStatic fun info(vararg msg: Any?) = println(Log.INFO, msg)
    @JvmStatic fun logInfo(vararg msg: Any?) = println(Log.INFO, msg)
    @JvmStatic fun w(vararg msg: Any?) = println(Log.WARN, msg)
    @JvmStatic fun warn(vararg msg: Any?) = println(Log.WARN, msg)
    @JvmStatic fun e(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun error(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun logE(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun logError(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun logException(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun logThrowable(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun printError(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun printException(vararg msg: Any?) = println(Log.ERROR, msg)
    @JvmStatic fun printStackTrace(vararg msg: Any?) = println(Log.ERROR, msg)

    /** The trace of th with each cause, root cause first (see [StackTraceUtils]). */
    @JvmStatic
    fun getStackTraceString(th: Throwable?): String = if (th == null) "" else StackTraceUtils.getFullStackTrace(th)

    /** Logs text at the error level and appends it to crash.log in the app's files folder. */
    @JvmStatic
    fun write(text: String?) {
        println(Log.ERROR, arrayOf(text))
        runCatching { File(BaseConstant.Base.sApp.filesDir, "crash.log").appendText(text + "\n") }
    }

    private fun println(priority: Int, msg: Array<out Any?>) {
        val tr = msg.lastOrNull() as? Throwable
        var parts = if (tr != null) msg.dropLast(1) else msg.toList()
        var tag = TAG
        if (parts.size > 1 && parts[0] is CharSequence) {
            tag = parts[0].toString()
            parts = parts.drop(1)
        }
        val text = parts.joinToString(" ")
        if (tr == null) {
            Log.println(priority, tag, text)
        } else {
            Log.println(Log.ERROR, tag, text + "\n" + getStackTraceString(tr))
        }
    }
}
