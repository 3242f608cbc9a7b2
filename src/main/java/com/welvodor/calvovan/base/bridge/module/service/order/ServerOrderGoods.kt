/*
 * Models one goods line of a server order as a Parcelable value for sectioned lists: headerId and
 * headerTitle group it under a section, and itemType returns the numeric type so each goods type
 * can get its own layout.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import app.list.ItemTypeProvider
import com.welvodor.calvovan.base.bridge.module.section.SectionContent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from all constructor properties, so ServerVideo must itself
 * be parcelable.
 */
@Parcelize
data class ServerOrderGoods(
    val payType: Int? = null,
    val type: Int = 0,
    val typeName: String = "",
    val id: String,
    val iconUrl: String,
    val name: String,
    val model: String,
    val unitPrice: String,
    val unitPriceIsDisplay: Boolean? = null,
    val discussPrice: Int?,
    val amount: Int = 0,
    val snCode: String,
    val failureCode: String,
    val failureDesc: String,
    val videos: MutableList<ServerVideo>,
    val images: MutableList<String>,
    val remark: String = "",
    val isSupplement: Boolean = false, // 是否是补录
    val isActualProd: Boolean? = null,
    override val headerId: String = "",
    override val headerTitle: String = ""
) : SectionContent, ItemTypeProvider, Parcelable {

    /**
     * 多布局的 itemType 取自 type
     */
    override val itemType: Int
        get() = type
}
