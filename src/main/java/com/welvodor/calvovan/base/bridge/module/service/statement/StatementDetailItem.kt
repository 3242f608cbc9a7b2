/*
 * Models one row of a statement detail list, whose itemType tells which of the optional payloads
 * applies.
 */
package com.welvodor.calvovan.base.bridge.module.service.statement

import app.list.ItemTypeProvider

data class StatementDetailItem(
    @StatementDetailItemType
    override val itemType: Int,
    val serviceName: ServiceName? = null,
    val serviceTime: ServiceTime? = null,
    val serviceProduct: ServiceProduct? = null,
    val orderNumber: String? = null
) : ItemTypeProvider {

    data class ServiceName(
        val name: String,
        val isSupplement: Boolean
    )

    data class ServiceTime(
        val name: String,
        val totalPrice: String
    )

    data class ServiceProduct(
        val name: String,
        val amount: Int
    )
}
