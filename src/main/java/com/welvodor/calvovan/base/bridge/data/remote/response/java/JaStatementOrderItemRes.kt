/*
 * Describes an order item by type, category and service name, with a nullable list of named,
 * counted entries.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaStatementOrderItemRes(
    val type: Int? = null,
    val typeName: String? = null,
    val category: Int? = null,
    val serviceName: String? = null,
    val itemList: List<JaStatementOrderItemItemRes>? = null
)
