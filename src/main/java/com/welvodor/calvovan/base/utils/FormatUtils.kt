package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The name some modules call [ResponseFormatter] by. */
object FormatUtils {

    @JvmStatic
    fun format(any: Any?): String = ResponseFormatter.format(any)
}
