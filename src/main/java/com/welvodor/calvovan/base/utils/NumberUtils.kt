package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

object NumberUtils {

    @JvmStatic
    fun toDouble(value: Any?): Double = BooleanUtils.toDouble(value)
}
