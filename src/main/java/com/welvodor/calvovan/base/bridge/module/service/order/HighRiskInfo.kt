/*
 * Parcelable high-risk summary holding the risk server list plus content, unit price, total price
 * and amount.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighRiskInfo(
    val riskList: List<HighRiskServer>,
    val riskContent: String,
    val riskUnitPrice: String,
    val riskTotalPrice: String,
    val riskAmount: Int,
) : Parcelable
