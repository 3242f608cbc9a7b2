package com.welvodor.calvovan.base.bridge.data.remote.dto

/**
 * 服务订单操作按钮的显示标志及优先级
 */
data class DtoServiceOrderActionUI(
    // 操作区域展示标志
    val hasLlOperate: Boolean = false,
    // 取消服务
    val hasBtnCancelService: Boolean = false,
    val priorityCancelService: Int = 0,
    // 修改地址
    val hasBtnModifyAddress: Boolean = false,
    val priorityModifyAddress: Int = 0,
    // 联系师傅
    val hasBtnContactEngineer: Boolean = false,
    val priorityContactEngineer: Int = 0,
    // 校验付款
    val hasBtnCheckPay: Boolean = false,
    val priorityCheckPay: Int = 0,
    // 确认校验
    val hasBtnConfirmCheck: Boolean = false,
    val priorityConfirmCheck: Int = 0,
    // 确认付款
    val hasBtnConfirmPay: Boolean = false,
    val priorityConfirmPay: Int = 0,
    // 查看凭证
    val hasBtnViewVoucher: Boolean = false,
    val priorityViewVoucher: Int = 0,
    // 再次下单
    val hasBtnOrderAgain: Boolean = false,
    val priorityOrderAgain: Int = 0,
    // 查看物流
    val hasBtnViewLogistic: Boolean = false,
    val priorityViewLogistic: Int = 0,
    // 查看回执
    val hasBtnViewReceipt: Boolean = false,
    val priorityViewReceipt: Int = 0,
    // 查看报告
    val hasBtnViewReport: Boolean = false,
    val priorityViewReport: Int = 0,
    // 去评价
    val hasBtnEvaluate: Boolean = false,
    val priorityEvaluate: Int = 0,
    // 查看评价
    val hasBtnViewEvaluate: Boolean = false,
    val priorityViewEvaluate: Int = 0,
    // 确认服务完成
    val hasBtnConfirmService: Boolean = false,
    val priorityConfirmService: Int = 0,
    // 查看追踪记录
    val hasBtnTrackInfo: Boolean = false,
    val priorityTrackInfo: Int = 0,
    // 确认验收
    val hasBtnConfirmAccept: Boolean = false,
    val priorityConfirmAccept: Int = 0,
    val hasBtnBlueOrderAgain: Boolean = false,
    val priorityBlueOrderAgain: Int = 0,
    // 签署合同
    val hasBtnSignContract: Boolean = false,
    val prioritySignContract: Int = 0
)
