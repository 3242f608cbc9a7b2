/*
 * Each method builds one report-module route with ARouter, attaches its arguments as extras and
 * navigates. It returns early when ClickUtils.isFastClick reports a repeated tap for that same
 * route string. The methods share no state, and the extra keys used here must match the ones the
 * target pages read.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.calvovan.base.utils.ClickUtils
import com.alibaba.android.arouter.launcher.ARouter

object ReportJumpUtil {

    /**
     * 跳转到查找型号页面
     */
    fun jumpChooseSearchSerialActivity() {
        if (ClickUtils.isFastClick("/module_report_publish/choose/classify/search")) {
            return
        }
        ARouter.getInstance()
            .build("/module_report_publish/choose/classify/search")
            .navigation()
    }

    /**
     * 发布报告表单
     */
    fun jumpReportPublishActivity(reportOrderInfo: ReportOrderInfo) {
        // The order info is passed whole as a Parcelable under "orderInfo".
        if (ClickUtils.isFastClick("/module_report_publish/report/publish")) return
        ARouter.getInstance()
            .build("/module_report_publish/report/publish")
            .withParcelable("orderInfo", reportOrderInfo)
            .navigation()
    }


    /**
     * 查看报告
     */
    fun jumpViewReportActivity(orderNumber: String, reportDownloadUrl: String, reportUrl: String, isEditEnable:Boolean? = true) {
        if (ClickUtils.isFastClick("/module_report_publish/report/view")) return
        // A null isEditEnable is sent as true, the same as the default, so the "editEnable" extra
        // is always present.
        ARouter.getInstance()
            .build("/module_report_publish/report/view")
            .withString("orderNumber", orderNumber)
            .withString("reportDownloadUrl", reportDownloadUrl)
            .withString("reportUrl", reportUrl)
            .withBoolean("editEnable", isEditEnable ?: true)
            .navigation()
    }

    /**
     * 编辑报告
     */
    fun jumpEditReportActivity(orderNumber: String) {
        // Only the order number is passed, and the edit page gets nothing else from this call.
        if (ClickUtils.isFastClick("/module_report_publish/report/edit")) return
        ARouter.getInstance()
            .build("/module_report_publish/report/edit")
            .withString("orderNumber", orderNumber)
            .navigation()
    }
}
