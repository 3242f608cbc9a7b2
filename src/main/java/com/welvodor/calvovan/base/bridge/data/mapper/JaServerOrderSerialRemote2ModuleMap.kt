/*
 * Converts one goods entry of a server order response into the module's ServerOrderSerial, filling
 * defaults for absent fields. JaServerPreOrderRemote2ModuleMapper calls it once for each entry in
 * an order's goods list.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial

class JaServerOrderSerialRemote2ModuleMap : Mapper<JaServerOrderGoodsRes, ServerOrderSerial> {
    /**
     * stockType is converted by Mapper.toIsActualProd, and desc is passed on unchanged, so
     * materialDesc may be null.
     */
    override fun map(input: JaServerOrderGoodsRes): ServerOrderSerial {
        // When the helper reports the type as a service, name takes resourceName and productName
        // takes catName; otherwise the two swap. The raw type goes to the helper before the
        // null-to-0 default used for the type field below, so the helper can receive null.
        val surveyService = HuiServiceHelper.isServiceType(input.type)
        // Missing strings become empty. unitPriceIsDisplay stays null when showPrice is absent.
        // unitPriceIsNegotiable is true only when discussPrice equals 1. initPrice and unitPrice
        // both take actualPrice.
        return ServerOrderSerial(
            id = input.resourceId ?: "",
            iconUrl = input.image ?: "",
            name = if (surveyService) input.resourceName ?: "" else input.catName ?: "",
            productName = if (surveyService) input.catName ?: "" else input.resourceName ?: "",
            initPrice = input.actualPrice ?: "",
            unitPrice = input.actualPrice ?: "",
            unitPriceIsNegotiable = input.discussPrice == 1,
            unitPriceIsDisplay = input.showPrice?.let { it == 1 },
            selectedAmount = input.num ?: 0,
            failureCode = input.faultCode ?: "",
            failureDesc = input.faultDesc ?: "",
            type = input.type ?: 0,
            typeName = input.typeName ?: "",
            isActualProd = Mapper.toIsActualProd(input.stockType),
            materialDesc = input.desc
        )
    }

}
