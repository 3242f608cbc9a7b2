/*
 * Holds one top-level category with its selected and total counts, a total price and its secondary
 * categories, unchecked and empty by default; Parcelable so it can be passed between Android
 * components.
 */
package com.welvodor.calvovan.base.bridge.module.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerPrimaryClassify(
    val id: String,
    val parentId: String,
    val value: String,
    val selectedAmount: Int = 0,
    val totalAmount: Int = 0,
    val totalPrice: String = "0",
    val totalPriceIsNegotiable: Boolean = false,
    val secClassifyList: List<ServerSecondaryClassify> = emptyList(),
    val isChecked: Boolean = false
) : Parcelable {
    /**
     * Built anew on each read from totalPrice and totalPriceIsNegotiable, so it always matches the
     * current pair.
     */
    val totalPriceInfo: ServerPriceInfo
        get() = ServerPriceInfo(totalPrice, totalPriceIsNegotiable)
}
