/*
 * Flattens a statement detail response into a StatementDetail whose detail list mixes row types by
 * itemType. Each order item adds a type 0 header row, then an optional type 1 row with its service
 * name, then one type 2 row per product. One type 3 row holding the order number closes the list.
 * Missing strings become "" and missing product counts become 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementOrderItemRes
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetailItem

class JaStatementDetailRemote2ModuleMapper :
    Mapper<JaStatementDetailRes, StatementDetail> {

    /**
     * Only category 2 marks the header row as a supplement service, so a null or any other
     * category gives false.
     */
    private fun JaStatementOrderItemRes.isSupplementService() = this.category == 2

    private fun JaStatementDetailRes.mapStatementDetailItem(): MutableList<StatementDetailItem> {
        val result = mutableListOf<StatementDetailItem>()
        // A null orderItemList adds no item rows, which leaves only the closing type 3 row. For
        // example, one item with a service name and two products gives rows 0, 1, 2, 2, then 3.
        this.orderItemList?.forEach { serviceItem ->
            result.add(
                StatementDetailItem(
                    itemType = 0,
                    serviceName = StatementDetailItem.ServiceName(
                        serviceItem.typeName ?: "", serviceItem.isSupplementService()
                    )
                )
            )
            // The type 1 row is skipped when serviceName is null or empty, and its second
            // ServiceTime argument is always "".
            if (!serviceItem.serviceName.isNullOrEmpty()) {
                result.add(
                    StatementDetailItem(
                        itemType = 1,
                        serviceTime = StatementDetailItem.ServiceTime(
                            name = serviceItem.serviceName ?: "", ""
                        )
                    )
                )
            }
            // Each product becomes a type 2 row, in list order, directly after its item's rows.
            serviceItem.itemList?.map {
                result.add(
                    StatementDetailItem(
                        itemType = 2,
                        serviceProduct = StatementDetailItem.ServiceProduct(
                            amount = it.num ?: 0, name = it.name ?: ""
                        )
                    )
                )
            }
        }
        // The order-number row is added even when there are no order items, so the result is never
        // empty.
        result.add(
            StatementDetailItem(
                itemType = 3, orderNumber = this.orderNumber
            )
        )

        return result
    }

    override fun map(input: JaStatementDetailRes): StatementDetail {
        return StatementDetail(
            orderPersonAvatar = input.avatar ?: "",
            orderPersonName = input.nickName ?: "",
            orderPrice = input.actualAmountStr ?: "",
            startEndTime = input.orderDateStr ?: "",
            detailItemList = input.mapStatementDetailItem()
        )
    }

}
