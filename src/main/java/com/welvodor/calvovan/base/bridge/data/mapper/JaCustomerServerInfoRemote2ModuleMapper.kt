package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerServerInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerServerInfo

class JaCustomerServerInfoRemote2ModuleMapper(
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaOrderServerRemote2ModuleMapper: JaOrderServerRemote2ModuleMapper,
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
    private val jaCustomerExpectInfoRemote2ModuleMapper: JaCustomerExpectInfoRemote2ModuleMapper,
) : Mapper<JaCustomerServerInfoRes?, CustomerServerInfo> {

    /**
     * Fixed payType 2. Only the nested sub-objects and the record fields come from input.
     * Contact, address, goods and warranty fields stay empty. Nested results keep the payType
     * their own mappers set.
     */
    override fun map(input: JaCustomerServerInfoRes?): CustomerServerInfo {
        return CustomerServerInfo(
            payType = 2,
            contact = "",
            mobile = "",
            addr = "",
            expectTimeStr = "",
            itemGoodsList = listOf(),
            provinceInfo = jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            expectInfo = jaCustomerExpectInfoRemote2ModuleMapper.map(input?.expectServer),
            highRiskList = listOf(),
            highRiskStr = "",
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input?.debugServer),
            faultTime = jaFailureTimeRemote2ModuleMapper.map(input?.faultServer),
            orderServer = jaOrderServerRemote2ModuleMapper.map(input?.orderServer),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input?.need),
            targetCustomer = "",
            remark = "",
            highRiskServerStr = input?.highRiskServerStr.orEmpty(),
            highRiskServerExt =
            input?.highRiskServerExt?.let {
                // highRiskServerExt stays null when the response has none, in both overloads.
                CustomerServerInfo.HighRiskServerExt(it.actualPrice, it.num)
            },
        )
    }

    /**
     * payType is stamped onto the top-level payType and onto each goods entry,
     * installationTime, faultTime and orderServer, so they all agree.
     */
    fun map(input: JaCustomerServerInfoRes?, payType: Int): CustomerServerInfo {
        // A null input gives empty strings and lists, and each sub-mapper receives null. Each
        // goods entry takes its unitPrice from actualUnitPrice and its remark from the
        // order-level remark, replacing the goods mapper's values. requirementInfo.devices
        // is built from the same orderGoodsList, so its names line up by index with
        // itemGoodsList. The single remark also fills requirementInfo.remark and
        // remark.
        return CustomerServerInfo(
            payType = payType,
            contact = input?.contacts.orEmpty(),
            mobile = input?.mobile.orEmpty(),
            addr = input?.addr.orEmpty(),
            expectTimeStr = input?.expectTimeStr.orEmpty(),
            itemGoodsList =
            input?.orderGoodsList?.map { orderGoodsResList ->
                jaServerOrderGoodsRemote2ModuleMapper
                    .map(orderGoodsResList)
                    .copy(
                        payType = payType,
                        unitPrice = orderGoodsResList.actualUnitPrice.orEmpty(),
                        remark = input.remark.orEmpty(),
                    )
            }.orEmpty(),
            provinceInfo = jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            expectInfo = jaCustomerExpectInfoRemote2ModuleMapper.map(input?.expectServer),
            highRiskList =
            input?.highRiskServerList
                ?.map { jaHighRiskServerRemote2ModuleMapper.map(it) }
                .orEmpty(),
            highRiskStr = input?.highRiskServerStr.orEmpty(),
            installationTime = jaInstallationTimeRemote2ModuleMapper
                .map(input?.debugServer)
                .copy(
                    payType = payType,
                ),
            faultTime = jaFailureTimeRemote2ModuleMapper
                .map(input?.faultServer)
                .copy(
                    payType = payType,
                ),
            orderServer = jaOrderServerRemote2ModuleMapper
                .map(input?.orderServer)
                .copy(
                    payType = payType,
                ),
            requirementInfo = jaRequirementRemote2ModuleMapper
                .map(input?.need)
                .copy(
                    devices = input?.orderGoodsList?.map { orderGoodsResList ->
                        orderGoodsResList.resourceName.orEmpty()
                    }.orEmpty(),
                    remark = input?.remark.orEmpty(),
                ),
            targetCustomer = input?.targetCustom.orEmpty(),
            remark = input?.remark.orEmpty(),
            highRiskServerStr = input?.highRiskServerStr.orEmpty(),
            highRiskServerExt =
            input?.highRiskServerExt?.let {
                // highRiskServerStr fills both highRiskStr and highRiskServerStr.
                CustomerServerInfo.HighRiskServerExt(it.actualPrice, it.num)
            },
        )
    }

}
