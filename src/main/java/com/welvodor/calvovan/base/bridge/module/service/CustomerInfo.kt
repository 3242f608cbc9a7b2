package com.welvodor.calvovan.base.bridge.module.service

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerTag
import kotlinx.parcelize.Parcelize

/**
 * 客户信息
 */
@Parcelize
data class CustomerInfo(
    val userId: String? = null, //用户id
    val nickName: String? = null, //昵称
    val companyName: String? = null,//公司名称
    val avatar: String? = null,//用户头像
    val tags: List<CustomerTag>, //用户标签
    val contactName: String? = null, //联系人
    val contactMobile: String? = null, //联系人电话
    val placeOrderTime:String? = null,//下单时间
    val arriveTime: String? = null,//预计回访时间
    val provinceInfo: ProvinceInfo? = null, //回访省市区
    val detailAddress: String? = null // 回访详细地址
) : Parcelable
