/*
 * Carries a changed position and its SharedProduct, plus the new amount and an is-minimum flag.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

data class JaFakeUpdatePartsAmountReq(
    val changedPosition: Int,
    val changedItem: SharedProduct,
    val newAmount: Int,
    val isMinAmount: Boolean
)
