/*
 * Carries a quick-order product as a Parcelable; defaults let callers build one from few fields.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickOrderProduct(
    val materialCode: String = "",
    val productCode: String? = null,
    val shortName: String? = null,
    val materialDesc: String? = null,
    val iconUrl: String = "",
    val selectedAmount: Int = 1,
    val images: List<String> = emptyList(),
) : Parcelable {
    /**
     * Computed on each read, so id always equals materialCode.
     */
    val id: String get() = materialCode
}
