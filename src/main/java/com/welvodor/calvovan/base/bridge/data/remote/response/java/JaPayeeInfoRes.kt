/*
 * Holds a payee's name, bank details and payment code URL; every field may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaPayeeInfoRes(
    val userName: String? = null,
    val bankAccount: String? = null,
    val depositBank: String? = null,
    val bankNumber: String? = null,
    val paymentCodeUrl: String? = null,
)
