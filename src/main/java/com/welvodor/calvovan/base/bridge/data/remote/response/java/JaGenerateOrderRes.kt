/*
 * Carries an order id and name, both nullable, with no defaults.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaGenerateOrderRes(
        val orderId: String?,
        val orderName: String?
)
