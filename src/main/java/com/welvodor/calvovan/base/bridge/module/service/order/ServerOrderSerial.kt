/*
 * Holds one serial-number entry of a work order as a Parcelable data class whose fields all have
 * defaults, so it can be built with no arguments. It fills the SectionContent header through the
 * two overridden properties and derives a price object from its unit-price fields.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.section.SectionContent
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import kotlinx.parcelize.Parcelize

/**
 * Description: 工单序列号.
 */
@Parcelize
data class ServerOrderSerial(
    val id: String = "",
    val iconUrl: String = "",
    val name: String = "",
    val productName: String = "",
    val initPrice: String = "",
    val unitPrice: String = "",
    val unitPriceIsNegotiable: Boolean = false,
    val unitPriceIsDisplay: Boolean? = null,
    val selectedAmount: Int = 0,
    val snCode: String = "",
    val failureCode: String = "",
    val failureDesc: String = "",
    val videos: List<ServerVideo> = emptyList(),
    val images: List<String> = emptyList(),
    val type: Int = 0, // 类型
    val typeName: String = "", // 类型名称
    val isActualProd: Boolean? = null,
    val materialDesc: String? = null, // 物料描述
    override val headerId: String = "",
    override val headerTitle: String = "",
) : SectionContent, Parcelable {
    /**
     * Getter without a backing field, so each access builds a new ServerPriceInfo, and it is left
     * out of the parcel, equals and copy; an empty string is passed as the third argument and a
     * null display flag is passed on unchanged.
     */
    val unitPriceInfo get() =
        ServerPriceInfo(unitPrice, unitPriceIsNegotiable, "", unitPriceIsDisplay)
}
