package com.welvodor.calvovan.base.bridge.module.service.shared

/**
 * 申请记录信息
 */
data class SharedApplyInfo(
    val id:String,
    val status:Int,
    val statusName:String,
    val statusDesc:String,
    val productList: MutableList<SharedProduct>,
    val createTime:String,
    val auditTime:String,
)
