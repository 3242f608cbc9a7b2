/*
 * Bundles one customer's order summary with the detail rows listed for that statement.
 */
package com.welvodor.calvovan.base.bridge.module.service.statement

data class StatementDetail(
    val orderPersonAvatar: String,// 客户头像
    val orderPersonName: String,// 客户名
    val orderPrice: String,// 订单金额
    val startEndTime: String,// 起止时间
    val detailItemList: List<StatementDetailItem>// 账单详细信息
)
