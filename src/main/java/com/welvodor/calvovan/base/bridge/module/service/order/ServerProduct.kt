/*
 * Holds one chosen server product as a Parcelable section item with its price text, negotiable
 * flag, series, selected amount, params and check state. headerId and headerTitle satisfy
 * SectionContent and default to empty strings.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.section.SectionContent
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * 服务器产品。
 * @param isActualProd 是否实物商品
 * @param materialCode 物料编码
 */
@Parcelize
data class ServerProduct(
    val id: String,
    val name: String,
    val iconUrl: String,
    val unitPrice: String,
    val unitPriceIsNegotiable: Boolean = false,
    val serialId: String,
    val serialName: String,
    val selectedAmount: Int,
    val params: String,
    val isChecked: Boolean = false,
    val isActualProd: Boolean? = null,
    val materialCode: String? = null,
    override val headerId: String = "",
    override val headerTitle: String = "",
) : SectionContent, Parcelable {
    /**
     * Rebuilt on every read from unitPrice and unitPriceIsNegotiable, so it always matches them;
     * having no backing field, it is not parcelled.
     */
    val unitPriceInfo: ServerPriceInfo
        get() = ServerPriceInfo(unitPrice, unitPriceIsNegotiable)
}
