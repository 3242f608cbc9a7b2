/*
 * One named entry with a count, nested in an order item's list.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaStatementOrderItemItemRes(
    val name: String? = null,
    val num: Int? = null
)
