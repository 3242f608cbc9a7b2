package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 服务单信息
 */
data class ServerOrderInfo(
    val orderNumber: String, //订单号
    val contractNumber: String, //合同号
    val contractUrl: String, //合同下载链接地址
    val createTime: String, //创建时间
    val dispatchTime: String, //派单时间
    val takeTime: String, //接单时间
    val totalPrice: String, //总价
    val extraTimes: List<OrderTrackTime>,
    val reportId: String,
    val reportDownloadUrl: String,
    val reportUrl: String,


)
