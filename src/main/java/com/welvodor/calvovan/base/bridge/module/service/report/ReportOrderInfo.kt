package com.welvodor.calvovan.base.bridge.module.service.report

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 服务详情
 */
@Parcelize
data class ReportOrderInfo(
    val orderNumber: String,
    val takeTime: String,
    val completeDuration: String,
    val customerCompany: String,
    val contactName: String,
    val contactMobile: String
) : Parcelable
