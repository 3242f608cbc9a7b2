/*
 * Carries primary and secondary IDs; filter defaults to null and needLoading to true when omitted.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter

data class SerialProductReq(
    val primaryId: String,
    val secondaryId: String,
    val filter: List<ThirdFilter>? = null,
    val needLoading: Boolean = true,
)
