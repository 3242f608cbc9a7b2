/*
 * Holds one service order as a response model: its status, payment and price fields, plus nested
 * engineer, work-order, requirement, goods, receipt and high-risk objects. Every property is
 * nullable and has a default, so the class can be built with any subset of fields left out.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Defaults differ by field: transferStatus is -1, payType is 1, several others are 0 and the rest
 * are null, so a field that is left out is not always null.
 */
data class JaServerCustomerOrderRes(
    val orderNumber:String? = null,
    val customStatus:Int?= 0,//服务单状态
    val transferStatus:Int ?= -1, //转派状态
    val partStatus:Int ?= 0,//配件状态
    val payType:Int ?= 1,//付款方式
    val remark:String? = null,// 备注
    val reportId:String? = null,
    val reportDownloadUrl:String? = null,
    val reportUrl:String? = null,
    val statusName:String? = null,
    val discussPrice:Int? = null,
    val totalActualPrice:String? = null,
    val totalActualPriceNum:Int? = 0,//单据实收金额
    val type:Int? = 0,//服务单类型
    val debugServer:JaInstallationTimeRes? = null,
    val faultServer:JaInstallationTimeRes? = null,
    val engineerInfo:JaServerCustomerOrderEngineerInfoRes? = null,// 工程师信息
    val orderServer:JaOrderServerRes? = null,// 维保工单
    val need:JaRequirementRes? = null,
    val orderGoodsList:List<JaServerOrderGoodsRes>? = null,//设备列表
    val highRiskServerStr:String? = null ,//高风险标志
    val highRiskServerExt:HighRiskServerExt? = null,
    val extStatus:Int? = null,
    val flowFlag:Int? = null,//流程标志
    val receiptList:List<JaReceiptRes>? = null,//小票
    val showPrice:Int? = null,//是否展示金额
    val signType:Int? = null,//签字类型
    val contractStatus: Int? = null

){
    /**
     * Pairs an actual price kept as a String with an Int count; both default to null.
     */
    data class HighRiskServerExt(
        val actualPrice:String?=null,
        val num:Int?=null
    )
}
