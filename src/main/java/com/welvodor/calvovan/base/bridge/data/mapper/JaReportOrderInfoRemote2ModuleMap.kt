/*
 * Copies a nullable remote order info into ReportOrderInfo, with every null input or field
 * becoming an empty string.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportOrderInfoRes
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo

/**
 * JaReportOrderInfoRes映射ReportOrderInfo
 */

class JaReportOrderInfoRemote2ModuleMap : Mapper<JaReportOrderInfoRes?,ReportOrderInfo>{
    override fun map(input: JaReportOrderInfoRes?): ReportOrderInfo {
        // orderNumber becomes the service title name and durationStr the worker time.
        val  serviceTitleName  =input?.orderNumber?:""
        val  createTime  =input?.createTime?:""
        val  orderWorkerTime  =input?.durationStr?:""
        val  customerCompanyName  =input?.companyName?:""
        val  contactPerson  =input?.contacts?:""
        val  contactNumber  =input?.mobile?:""
        // Arguments go by position, so this order must follow ReportOrderInfo's constructor.
        return ReportOrderInfo(serviceTitleName, createTime, orderWorkerTime, customerCompanyName, contactPerson, contactNumber)
    }
}
