/*
 * Holds one row of a supplementary order detail. @Parcelize generates its parceling from the
 * constructor properties, so each nested type must be one it can write.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 数据：
 * 补录订单详情
 */
@Parcelize
data class  SupplementServer(
        val itemType: Int=0,//0，表头 1，详情,
        val id:String,
        val isConfirm: Boolean,
        val failureTime: FailureTime, //故障时间
        val installationTime: InstallationTime, //调试时间
        val orderServerTime: OrderServerTime,// 登记时间
        val itemGoodsList: List<ServerOrderGoods>   =emptyList(), //  产品
        val requirementInfo: RequirementInfo, // 要求
        val highRiskInfo:HighRiskInfo,
        val highRiskServerStr: String?,//场合危险等级 字典值  string
        val highRiskServerExt: HighRiskServerExt?
) : Parcelable {
        /**
         * Both fields default to null, so an instance can be built with no arguments.
         */
        @Parcelize
        data class HighRiskServerExt(
                val actualPrice: String? = null,
                val num: Int? = null
        ) : Parcelable
}
