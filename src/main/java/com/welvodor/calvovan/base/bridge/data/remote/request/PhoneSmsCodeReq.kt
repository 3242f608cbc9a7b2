/*
 * Pairs a phone number with an SMS code, both of them required.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class PhoneSmsCodeReq(
    val phoneNumber: String,
    val smsCode: String,
)
