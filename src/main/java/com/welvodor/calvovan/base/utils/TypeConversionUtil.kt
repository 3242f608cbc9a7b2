/*
 * Turns any value into an Int by handing it to BooleanUtils.toInt.
 */
package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

object TypeConversionUtil {

    @JvmStatic
    fun getInt(value: Any?): Int = BooleanUtils.toInt(value)
}
