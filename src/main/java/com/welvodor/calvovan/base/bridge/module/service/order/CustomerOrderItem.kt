package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.PdfImage
import com.welvodor.calvovan.base.bridge.module.service.LogisticStatusInfo

/**
 * 订单条目
 * @property orderNumber 订单号、工单
 * @property customStatus 自定义状态
 * @property statusName 状态名
 * @property discussPrice 是否议价
 * @property totalActualPrice 结算价格
 * @property totalActualPriceNum 结算价的数字
 * @property totalPriceIsDisplay 结算金额是否可以展示
 * @property type 服务类型
 * @property installationTime 安装时间
 * @property engineerInfo 工程师信息
 * @property orderServer 服务商信息
 * @property requirementInfo  需求信息
 * @property itemGoodsList 子部件集合
 * @property highRiskServerExt 高风险挂牌服务单扩展信息
 * @property isScheduled 是否已预约
 * @property signType 签署类型
 */
data class CustomerOrderItem(
    val orderNumber: String,
    val customStatus: Int,
    val transferStatus: Int = -1,
    val partStatus: Int,
    val payType: Int,
    val remark: String,
    val reportId: String,
    val reportDownloadUrl: String,
    val reportUrl: String,
    val statusName: String,
    val discussPrice: Int?,
    val totalActualPrice: String,
    val totalActualPriceNum: Int,
    val totalPriceIsDisplay: Boolean?,
    val type: Int,
    val installationTime: InstallationTime,
    val faultTime: InstallationTime,
    val engineerInfo: EngineerInfo,
    val orderServer: OrderServer,
    val requirementInfo: RequirementInfo,
    val itemGoodsList: List<ServerOrderGoods>,
    val highRiskServerStr: String?,
    val highRiskServerExt: HighRiskServerExt?,
    val isScheduled: Boolean,
    val logisticStatusInfo: LogisticStatusInfo,
    //发票
    val receiptList: List<PdfImage>? = null,
    val signType: Int?,
    val contractStatus: Int?
) {
    /**
     * True only when discussPrice is exactly 1. Null or any other value gives false, since Int?
     * equality against a literal never throws.
     */
    fun isNegotiable(): Boolean = 1 == discussPrice
    /**
     * True only for contractStatus 1 or 2, and null gives false. The value is recomputed on each
     * read and, being outside the constructor, is not part of equals, hashCode, copy or toString.
     */
    val showSignContract: Boolean
        get() = 1 == contractStatus || 2 == contractStatus

    /**
     * Both fields default to null, so an instance can be built with neither value.
     */
    data class HighRiskServerExt(val actualPrice: String? = null, val num: Int? = null)
}
