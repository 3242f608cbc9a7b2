package com.welvodor.calvovan.base.bridge.module.user

/**
 *@Description: 新手任务相关信息
 */
data class NewerTaskInfo(
    val isDialogPop: Boolean, //是否弹窗
    val isFloatShow: Boolean, //是否显示悬浮标
    val dialogTitle: String, //弹窗标题
    val dialogContent: String, //弹窗内容
    val coinStr: String //数字
)
