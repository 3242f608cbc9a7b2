package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial

class JaServerOrderSerialRemote2ModuleMap : Mapper<JaServerOrderGoodsRes, ServerOrderSerial> {
    override fun map(input: JaServerOrderGoodsRes): ServerOrderSerial {
        // For service-type goods, resourceName is the title and catName the parent title. Other
        // goods use the reverse order.
        val surveyService = HuiServiceHelper.isServiceType(input.type)
        // Missing strings become empty. isShowPrice stays null when showPrice is absent.
        // isPotentialCustomer is true only when discussPrice equals 1. prodPrice and actualPrice
        // both take actualPrice.
        return ServerOrderSerial(
            id = input.resourceId ?: "",
            logo = input.image ?: "",
            prodTitle = if (surveyService) input.resourceName ?: "" else input.catName ?: "",
            parentProdTitle = if (surveyService) input.catName ?: "" else input.resourceName ?: "",
            prodPrice = input.actualPrice ?: "",
            actualPrice = input.actualPrice ?: "",
            isPotentialCustomer = input.discussPrice == 1,
            isShowPrice = input.showPrice?.let { it == 1 },
            quantity = input.num ?: 0,
            faultCode = input.faultCode ?: "",
            faultDesc = input.faultDesc ?: "",
            type = input.type ?: 0,
            typeName = input.typeName ?: "",
            isActualProd = Mapper.toIsActualProd(input.stockType),
            desc = input.desc
        )
    }

}
