/*
 * Builds a CustomerOrderInfo from an optional response, turning missing strings into "" and
 * missing lists into empty ones. Contract status and the numeric totals pass through and may stay
 * null.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime

/**
 * A null input still returns an object: strings become "", lists become empty, and isNegotiable is
 * false.
 */
class JaCustomerOrderInfoRemote2ModuleMapper : Mapper<JaCustomerOrderInfoRes?, CustomerOrderInfo> {
    override fun map(input: JaCustomerOrderInfoRes?): CustomerOrderInfo {
        // Some response fields are renamed: totalActualPrice feeds totalPrice and serverTotalPrice
        // feeds totalServerPrice. The *Num amounts stay nullable, so a missing amount is not read
        // as zero. isNegotiable is true only when discussPrice is 1.
        return CustomerOrderInfo(
            orderNumber = input?.orderNumber.orEmpty(),
            contractStatus = input?.contractStatus,
            contractNumber = input?.contractNumber.orEmpty(),
            contractUrl = input?.contractUrl.orEmpty(),
            createTime = input?.createTime.orEmpty(),
            totalPrice = input?.totalActualPrice.orEmpty(),
            totalPriceNum = input?.totalActualPriceNum,
            totalServerPrice = input?.serverTotalPrice.orEmpty(),
            totalServerPriceNum = input?.serverTotalPriceNum,
            productTotalPrice = input?.productTotalPrice.orEmpty(),
            extraTimes = input?.orderFlowList?.map {
                // Each entry's key becomes time and its value becomes name. A null key or value
                // becomes "".
                OrderTrackTime(
                    time = it.key.orEmpty(),
                    name = it.value.orEmpty()
                )
            }?.toMutableList().orEmpty(),
            discountList = input?.orderDiscountList?.map {
                // Discount entries reuse OrderTrackTime with the same mapping as orderFlowList:
                // the key becomes time and the value becomes name, with null becoming "".
                OrderTrackTime(
                    time = it.key.orEmpty(),
                    name = it.value.orEmpty()
                )
            }?.toMutableList().orEmpty(),
            reportId = input?.reportId.orEmpty(),
            reportDownloadUrl = input?.reportDownloadUrl.orEmpty(),
            reportUrl = input?.reportUrl.orEmpty(),
            isNegotiable = input?.discussPrice == 1
        )
    }

}
