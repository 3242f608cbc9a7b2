package com.welvodor.calvovan.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

/** Numbers as text. */
object NumberFormatUtil {

    /** value rounded half-up to scale decimals, without trailing zeros ("1.5", "2"). */
    @JvmStatic
    fun format(value: Double, scale: Int): String =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun formatDecimal(value: Double, scale: Int): String = format(value, scale)
}
