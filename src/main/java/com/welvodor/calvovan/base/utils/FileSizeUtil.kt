package com.welvodor.calvovan.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/** File sizes as text. */
object FileSizeUtil {

    /** size bytes (a number or its text) as B, KB, MB or GB with at most scale decimals. */
    @JvmStatic
    @JvmOverloads
    fun formatSize(size: Any?, scale: Int = 2): String {
        var value = BooleanUtils.toDouble(size)
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
    }

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)
}
