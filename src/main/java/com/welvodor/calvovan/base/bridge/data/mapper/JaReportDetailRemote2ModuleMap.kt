/*
 * Builds a ReportDetailInfo from a remote report detail: id and creation time default to empty,
 * order info comes from the order mapper, and field groups come from ReportElementEntityConvert
 * given the content, the data and the tag mapper.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.calvovan.base.bridge.module.service.report.ReportDetailInfo

/**
 * 报告详情映射
 */

class JaReportDetailRemote2ModuleMap(
    private val jaReportOrderInfoRemote2ModuleMap: JaReportOrderInfoRemote2ModuleMap,
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaReportDetailRes,ReportDetailInfo>{
    override fun map(input: JaReportDetailRes): ReportDetailInfo {
        val id = input.id?:""
        val createTime = input.createTime?:""
        // That mapper also accepts a null order object.
        val  orderInfo = jaReportOrderInfoRemote2ModuleMap.map(input.orderInfoObject)
        val groupList = ReportElementEntityConvert.convertRemoteToTemplateField(input.contentObject,input.datas,jaTagListRemote2ModuleMap)
        return ReportDetailInfo(id, orderInfo, groupList, createTime)
    }
}
