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
     * Fixed serviceType 2. Only the nested sub-objects and the record fields come from input.
     * Contact, address, goods and warranty fields stay empty. Nested results keep the serviceType
     * their own mappers set.
     */
    override fun map(input: JaCustomerServerInfoRes?): CustomerServerInfo {
        return CustomerServerInfo(
            serviceType = 2,
            contacts = "",
            mobile = "",
            address = "",
            appointment = "",
            serverOrderGoodsList = listOf(),
            address4m = jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            customerExpectInfo = jaCustomerExpectInfoRemote2ModuleMapper.map(input?.expectServer),
            warrantyServiceList = listOf(),
            warrantyService = "",
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input?.debugServer),
            failureTime = jaFailureTimeRemote2ModuleMapper.map(input?.faultServer),
            orderServer = jaOrderServerRemote2ModuleMapper.map(input?.orderServer),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input?.need),
            failureTimeStr = "",
            maintainRemark = "",
            recordServer = input?.highRiskServerStr.orEmpty(),
            recordServerExt =
            input?.highRiskServerExt?.let {
                // recordServerExt stays null when highRiskServerExt is absent, in both overloads.
                CustomerServerInfo.HighRiskServerExt(it.actualPrice, it.num)
            },
        )
    }

    /**
     * payType is stamped onto the top-level serviceType and onto each goods entry,
     * installationTime, failureTime and orderServer, so they all agree.
     */
    fun map(input: JaCustomerServerInfoRes?, payType: Int): CustomerServerInfo {
        // A null input gives empty strings and lists, and each sub-mapper receives null. Each
        // goods entry takes its price from actualUnitPrice and its refundRemark from the
        // order-level remark, replacing the goods mapper's values. requirementInfo.goodsNameList
        // is built from the same orderGoodsList, so its names line up by index with
        // serverOrderGoodsList. The single remark also fills requirementInfo.remark and
        // maintainRemark.
        return CustomerServerInfo(
            serviceType = payType,
            contacts = input?.contacts.orEmpty(),
            mobile = input?.mobile.orEmpty(),
            address = input?.addr.orEmpty(),
            appointment = input?.expectTimeStr.orEmpty(),
            serverOrderGoodsList =
            input?.orderGoodsList?.map { orderGoodsResList ->
                jaServerOrderGoodsRemote2ModuleMapper
                    .map(orderGoodsResList)
                    .copy(
                        serviceType = payType,
                        price = orderGoodsResList.actualUnitPrice.orEmpty(),
                        refundRemark = input.remark.orEmpty(),
                    )
            }.orEmpty(),
            address4m = jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            customerExpectInfo = jaCustomerExpectInfoRemote2ModuleMapper.map(input?.expectServer),
            warrantyServiceList =
            input?.highRiskServerList
                ?.map { jaHighRiskServerRemote2ModuleMapper.map(it) }
                .orEmpty(),
            warrantyService = input?.highRiskServerStr.orEmpty(),
            installationTime = jaInstallationTimeRemote2ModuleMapper
                .map(input?.debugServer)
                .copy(
                    serviceType = payType,
                ),
            failureTime = jaFailureTimeRemote2ModuleMapper
                .map(input?.faultServer)
                .copy(
                    serviceType = payType,
                ),
            orderServer = jaOrderServerRemote2ModuleMapper
                .map(input?.orderServer)
                .copy(
                    serviceType = payType,
                ),
            requirementInfo = jaRequirementRemote2ModuleMapper
                .map(input?.need)
                .copy(
                    goodsNameList = input?.orderGoodsList?.map { orderGoodsResList ->
                        orderGoodsResList.resourceName.orEmpty()
                    }.orEmpty(),
                    remark = input?.remark.orEmpty(),
                ),
            failureTimeStr = input?.targetCustom.orEmpty(),
            maintainRemark = input?.remark.orEmpty(),
            recordServer = input?.highRiskServerStr.orEmpty(),
            recordServerExt =
            input?.highRiskServerExt?.let {
                // highRiskServerStr fills both warrantyService and recordServer.
                CustomerServerInfo.HighRiskServerExt(it.actualPrice, it.num)
            },
        )
    }

}
