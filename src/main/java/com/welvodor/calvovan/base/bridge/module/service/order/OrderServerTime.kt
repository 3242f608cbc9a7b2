package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//订单服务列表
@Parcelize
data class OrderServerTime(
    val id: String,//系列产品id
    val iconUrl: String,//系列产品icon
    val name: String,//系列产品名称
    val unitPrice: String,//系列产品单价
    val totalPrice: String,//系列产品总价
    val selectedAmount: Int,//选中个数
    val payType: Int? = null
) : Parcelable
