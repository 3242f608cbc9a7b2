/*
 * Holds one entry of a server's service list as an immutable parcelable record, grouped by the
 * headerId and headerTitle it supplies to SectionContent; prices stay strings, each paired with
 * negotiable and display flags.
 */
package com.welvodor.calvovan.base.bridge.module.service

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.section.SectionContent
import kotlinx.parcelize.Parcelize

/**
 * 服务器-服务列表所需数据
 */
@Parcelize
data class ServerSerial(
    val id: String = "",
    val iconUrl: String = "",
    val name: String = "",
    val description: String = "",
    val productName: String = "",
    val initPrice: String = "",
    val unitPrice: String = "",
    val unitPriceIsNegotiable: Boolean = false,
    val unitPriceIsDisplay: Boolean? = null,
    val selectedAmount: Int = 0,
    val isChecked: Boolean = false,
    val totalAmount: Int = 0,
    val totalPrice: String = "0",
    val totalPriceIsNegotiable: Boolean = false,
    val totalPriceIsDisplay: Boolean = true,
    val introduce: String,
    val isActualProd: Boolean? = null,     // 是否实物商品
    override val headerId: String = "",
    override val headerTitle: String = ""

):SectionContent,Parcelable
{
    // A new ServerPriceInfo is built on every read from totalPrice, its negotiable flag, an empty
    // third argument and unitPriceIsDisplay.
    val totalPriceInfo:ServerPriceInfo
        get() = ServerPriceInfo(totalPrice,totalPriceIsNegotiable,"",unitPriceIsDisplay)
    // Built the same way as totalPriceInfo, but from the unit price fields.
    val unitPriceInfo:ServerPriceInfo
        get() = ServerPriceInfo(unitPrice,unitPriceIsNegotiable,"",unitPriceIsDisplay)
}
