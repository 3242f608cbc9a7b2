/*
 * Masks the middle four of any eleven consecutive digits, so 12345678901 becomes 123****8901; null
 * yields an empty string.
 */
package com.welvodor.calvovan.base.utils

object PhoneMaskUtils {
    // 正则表达式匹配手机号并进行脱敏
    fun maskPhoneNumber(mobile: String?): String {
        if (mobile != null) {
            return mobile.replace(
                "(\\d{3})\\d{4}(\\d{4})".toRegex(),
                "$1****$2"
            )
        } else {
            return ""
        }
    }
}
