package com.welvodor.calvovan.base.utils

import androidx.annotation.ColorRes
import kotlin.jvm.JvmStatic

/** The name some modules call [ColorUtils] by. */
object ResourceUtils {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)
}
