/*
 * Parcelable request for an operation on a customer order: orderNumber is required, while type,
 * partType, sharePartType and replenishId default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JaCustomerOrderOperateReq(
    val orderNumber: String,
    val type: Int? = null,
    val partType: Int? = null,
    val sharePartType: Int? = null,
    val replenishId: String? = null
) : Parcelable
