/*
 * Phone number and SMS code are both optional, defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class ValidateOldPhoneReq(
    val phoneNumber: String? = null,
    val smsCode: String? = null,
)
