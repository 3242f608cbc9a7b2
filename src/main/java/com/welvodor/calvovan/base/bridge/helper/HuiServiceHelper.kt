/*
 * Builds DtoServiceOrderDetail from either an order detail or an order list item, and classifies
 * integer type codes against fixed lists, with one code mapping that throws on unknown values.
 */
package com.welvodor.calvovan.base.bridge.helper

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem

object HuiServiceHelper {

    fun convertDtoServiceOrderDetail(detail: CustomerOrderDetail): DtoServiceOrderDetail {
        // The receipt list and sign-contract flag come from the nested orderReceiptInfo and
        // orderInfo here, while the list-item overload reads them directly.
        return DtoServiceOrderDetail(
            detail.type,
            detail.orderNumber,
            detail.customStatus,
            detail.partStatus,
            detail.engineerInfo,
            detail.payType,
            detail.isScheduled,
            detail.logisticStatusInfo,
            detail.orderReceiptInfo.receiptList,
            detail.signType,
            detail.orderInfo.showSignContract
        )
    }

    fun convertDtoServiceOrderDetail(detail: CustomerOrderItem): DtoServiceOrderDetail {
        return DtoServiceOrderDetail(
            detail.type,
            detail.orderNumber,
            detail.customStatus,
            detail.partStatus,
            detail.engineerInfo,
            detail.payType,
            detail.isScheduled,
            detail.logisticStatusInfo,
            detail.receiptList,
            detail.signType,
            detail.showSignContract
        )
    }


    fun isQuickOrderType(orderType:Int?):Boolean{
        // A null type gives false, unlike the checks below; 36 gives true, 35 gives false.
        return orderType?.let {
            listOf(36,37).contains(orderType)
        } ?: false
    }

    fun isServiceType(type: Int?): Boolean {
        // A null type counts as a service type: null gives true, 5 gives true, 3 gives false.
        return type?.let { listOf(1, 2, 5).contains(it) } ?: true
    }

    fun isServiceCartType(cartType: Int?): Boolean {
        return cartType?.let { listOf(1, 2, 6, 7, 8).contains(it) } ?: true
    }

    /**
     * 是否是服务工单类型
     */
    fun isServiceOrderType(orderType: Int?): Boolean {
        return orderType?.let { listOf(1, 2, 5).contains(it) } ?: true
    }

    fun service2ActionType(type: Int): Int {
        // Codes 1 to 4 map to themselves and 5 to 9 shift up by three, so 5 gives 8 and 9 gives
        // 12; any other value, such as 0 or 10, throws.
        return when (type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 8
            6 -> 9
            7 -> 10
            8 -> 11
            9 -> 12
            else -> throw Exception("not support this service type： $type")
        }
    }
}
