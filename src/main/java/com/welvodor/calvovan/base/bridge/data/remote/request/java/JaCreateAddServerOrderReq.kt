package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 增值服务 创建订单
 */
data class JaCreateAddServerOrderReq(
    /**
     * 下单时的商品编号
     */
   val orderNumber:String,
    /**
     * 调试时间
     */
    val debugServer: JaUpdateServerPreOrderReq.JaTimeReq?=null,
    /**
     * 故障处置时间
     */
    val faultServer: JaUpdateServerPreOrderReq.JaTimeReq?=null,
    /**
     * 商品列表
     */
    val orderGoodsList: List<JaOrderItemReq>,

    val need: JaRequirementReq? = null,
    /**
     * 高风险项目ID(无勾选则无需传参)
     */
    val highRiskServerIds: List<String>?=null
)
