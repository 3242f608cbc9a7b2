/*
 * Request body for a phone change; either field may be omitted as null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class ChangePhoneReq(
    val phoneNumber: String? = null,
    val smsCode: String? = null
)
