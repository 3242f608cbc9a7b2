/*
 * Carries a suggested departure location: a title and description, plus a province and a free-text
 * detail address.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo

data class DepartureSuggestInfo(
    val suggestTitle: String,
    val suggestDesc: String,
    val provinceInfo: ProvinceInfo,
    val detailAddress: String,
)
