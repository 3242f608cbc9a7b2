/*
 * Converts a possibly null remote customer response into CustomerInfo, reusing the injected
 * province mapper for the address province.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerInfoRes
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerTag

class JaCustomerInfoRemote2ModuleMapper(
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
) : Mapper<JaCustomerInfoRes?, CustomerInfo> {
    override fun map(input: JaCustomerInfoRes?): CustomerInfo {
        // companyName is the only text passed through unchanged, so it can stay null while the
        // other text falls back to empty strings. Each label becomes a CustomerTag with an empty
        // first argument. serverTime feeds placeOrderTime, and serverTimeStr feeds arriveTime.
        return CustomerInfo(
            userId = input?.userId ?: "",
            nickName = input?.nickName ?: "",
            companyName = input?.companyName,
            avatar = input?.avatar ?: "",
            tags = input?.labelList?.map { CustomerTag("", it) } ?: emptyList(),
            contactName = input?.contacts ?: "",
            contactMobile = input?.mobile ?: "",
            placeOrderTime = input?.serverTime ?: "",
            arriveTime = input?.serverTimeStr ?: "",
            provinceInfo = jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            detailAddress = input?.addr ?: ""
        )
    }
}
