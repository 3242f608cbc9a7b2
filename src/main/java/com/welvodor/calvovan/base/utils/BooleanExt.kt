package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The name some modules call [BooleanUtils] by. */
object BooleanExt {

    @JvmStatic
    fun isTrue(value: Any?): Boolean = BooleanUtils.isTrue(value)
}
