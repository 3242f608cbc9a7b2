package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

object ParseUtils {

    /** A play position as an Int (0 when it is none). */
    @JvmStatic
    fun parsePosition(value: Any?): Int = BooleanUtils.toInt(value)
}
