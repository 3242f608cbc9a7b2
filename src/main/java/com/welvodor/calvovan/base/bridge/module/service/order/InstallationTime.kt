package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 预约安装时长
 */
@Parcelize
data class InstallationTime(
    val id: String,
    val iconUrl: String,
    val name: String,
    val unitPrice: String,
    val totalPrice: String,
    val selectedAmount: Int,
    val payType: Int? = null
) : Parcelable
