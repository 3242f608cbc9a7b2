/*
 * Checks login form inputs. The mobile check requires exactly eleven digits, starting with 1 and
 * with a non-zero second digit. The other three checks reject null, empty or whitespace-only
 * strings.
 */
package com.welvodor.calvovan.base.utils

object ValidatorUtils {

    /**
     * 判断手机号是否合法
     */
    fun isMobileValid(mobile: String?): Boolean {
        if (mobile == null) return false
        val regex = Regex("[1][1-9]\\d{9}")
        return regex.matches(mobile)
    }

    fun isCodeNotEmpty(code: String?): Boolean {
        return !(code == null
                || code.isBlank())
    }

    fun isPasswordNotEmpty(umPassword: String?): Boolean {
        return !(umPassword == null
                || umPassword.isBlank())
    }

    fun isUmNotEmpty(um: String?): Boolean {
        return !(um == null
                || um.isBlank())
    }

}
