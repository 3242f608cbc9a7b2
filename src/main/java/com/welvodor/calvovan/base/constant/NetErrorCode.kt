/*
 * Groups network error codes; most are Strings, but JA_TOKEN_INVALID and CODE_10000 are Ints, so
 * comparisons must use the matching type.
 */
package com.welvodor.calvovan.base.constant

object NetErrorCode {

    const val JA_TOKEN_INVALID = 81020009
    const val REFRESH_TOKEN_INVALID = "81020008"
    const val ACCESS_TOKEN_INVALID = "81020007"
    const val REFRESH_TOKEN_EXPIRED = "81020009"

    const val EXPIRED_LOGIN_AGAIN = "81020114"
    const val CODE_10000=10000
}
