/*
 * Holds one service order's customer, timing, report, product and tag details as a Parcelable
 * record, and reports its order type as the list item type so a list can choose a layout per type.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable
import app.list.ItemTypeProvider
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so nested types such as
 * ServeDuration, ServeOrderProduct and TagEntity must themselves be parcelable.
 */
@Parcelize
data class ServeOrder(
    val id: String,
    val type: Int? = 0, //订单类型
    val typeName: String? = null, //订单类型名称
    val state: Int? = 0, //订单状态
    val isReachScene: Int = 0, //是否进入服务监控现场
    val statusName: String? = null, //订单状态名称
    val userId: String? = null, //客户Id
    val nickName: String? = null, //客户名称
    val mobile: String? = null, //客户手机号
    val companyName: String? = null, //客户公司
    val avatarUrl: String? = null, //客户头像
    val orderName: String? = null, //服务单主题
    val dueTime: String? = null, //服务截至时间
    val serverTime: String? = null, //服务开始时间
    val serverTimeStr: String? = null, //服务时间字符串
    val orderDesc: String? = null, //服务单描述
    val createTime: String? = null, //服务单创建时间
    val reportId: String? = null, //报告Id
    val reportDownloadUrl: String? = null, //报告下载地址
    val reportUrl: String? = null, //报告地址
    val serveDuration: ServeDuration? = null, //服务时长
    val products: List<ServeOrderProduct> = ArrayList(), //产品
    var tags: List<TagEntity> = ArrayList(), //标签
) : ItemTypeProvider, Parcelable {
    /**
     * A null type maps to 0, the same as the default, so type = null gives itemType 0 while type =
     * 2 gives 2.
     */
    override val itemType: Int
        get() = type ?: 0

}
