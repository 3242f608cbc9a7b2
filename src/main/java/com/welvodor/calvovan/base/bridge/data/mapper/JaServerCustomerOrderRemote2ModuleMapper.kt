/*
 * Builds a CustomerOrderItem from a possibly null customer-order response, handing nested sections
 * to five injected mappers and filling the rest directly. payType is normalized first and then
 * stamped onto the installation, fault, order-server and goods results with copy, so those nested
 * objects match the top-level value. The order remark is pushed into requirementInfo and into each
 * goods item. requirementInfo's devices are replaced by the goods' resource names, in goods order.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.bridge.module.PdfImage
import com.welvodor.calvovan.base.bridge.module.service.LogisticStatusInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem

/**
 * Each sub-mapper is called with a nested field that is null whenever the input or that field is
 * null, so each one's own defaults decide the result.
 */
class JaServerCustomerOrderRemote2ModuleMapper(
    private val jaEngineerInfoRemote2ModuleMapper: JaEngineerInfoRemote2ModuleMapper,
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaOrderServerRemote2ModuleMapper: JaOrderServerRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
) :
    Mapper<JaServerCustomerOrderRes?, CustomerOrderItem> {
    /**
     * A null input still yields an item, because every field falls back to a default and
     * payType becomes 4.
     */
    override fun map(input: JaServerCustomerOrderRes?): CustomerOrderItem {
        // payType 1 stays 1 and 2 stays 2. Any other value maps to 4, so a payType of 3 also
        // becomes 4.
        val isHighRiskOrder = input?.payType == 1
        val highRiskAmount = when {
            isHighRiskOrder -> 1
            input?.payType == 2 -> 2
            else -> 4
        }
        // The same highRiskAmount is copied as payType into installationTime, faultTime, orderServer and every goods
        // item so they agree with the order. transferStatus defaults to -1 rather than 0, and
        // receiptList stays null when receiptList is missing.
        return CustomerOrderItem(
            orderNumber = input?.orderNumber.orEmpty(),
            customStatus = input?.customStatus ?: 0,
            transferStatus = input?.transferStatus ?: -1,
            partStatus = input?.partStatus ?: 0,
            payType = highRiskAmount,
            remark = input?.remark.orEmpty(),
            reportId = input?.reportId.orEmpty(),
            reportDownloadUrl = input?.reportDownloadUrl.orEmpty(),
            reportUrl = input?.reportUrl.orEmpty(),
            statusName = input?.statusName.orEmpty(),
            discussPrice = input?.discussPrice,
            totalActualPrice = input?.totalActualPrice.orEmpty(),
            totalActualPriceNum = input?.totalActualPriceNum ?: 0,
            totalPriceIsDisplay = input?.showPrice?.let { it == 1 },
            type = input?.type ?: 0,
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(
                input?.debugServer
            ).copy(payType = highRiskAmount),
            faultTime = jaInstallationTimeRemote2ModuleMapper.map(
                input?.faultServer
            ).copy(payType = highRiskAmount),
            engineerInfo = jaEngineerInfoRemote2ModuleMapper.map(
                input?.engineerInfo
            ),
            orderServer = jaOrderServerRemote2ModuleMapper.map(
                input?.orderServer
            ).copy(payType = highRiskAmount),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(
                input?.need
            ).copy(
                devices = input?.orderGoodsList?.map {
                    (it.resourceName.orEmpty())
                } ?: listOf(),
                remark = input?.remark.orEmpty()
            ),
            itemGoodsList = input?.orderGoodsList?.map {
                // Inside this lambda input is already non-null, because orderGoodsList was reached
                // through input?., so input.remark needs no safe call.
                jaServerOrderGoodsRemote2ModuleMapper.map(it).copy(
                    payType = highRiskAmount,
                    remark = input.remark.orEmpty()
                )
            } ?: listOf(),
            highRiskServerStr = input?.highRiskServerStr.orEmpty(),
            highRiskServerExt = input?.highRiskServerExt?.let {
                // HighRiskServerExt is built only when highRiskServerExt is present and stays null
                // otherwise. isScheduled is true only for extStatus 1, and the logistic info
                // always starts with false.
                CustomerOrderItem.HighRiskServerExt(it.actualPrice, it.num)
            },
            isScheduled = input?.extStatus == 1,
            logisticStatusInfo = LogisticStatusInfo(false, input?.flowFlag),
            receiptList = input?.receiptList?.map {
                // Each receipt's url and pdfUrl default to "", so a PdfImage is built for every
                // entry even when both links are missing.
                PdfImage(it.url.orEmpty(), it.pdfUrl.orEmpty())
            },
            signType = input?.signType,
            contractStatus = input?.contractStatus
        )
    }
}
