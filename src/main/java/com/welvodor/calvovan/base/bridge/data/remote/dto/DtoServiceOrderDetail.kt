/*
 * Service order detail data whose two derived flags are recomputed on every read from the nullable
 * logistics and receipt fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import com.welvodor.calvovan.base.bridge.module.PdfImage
import com.welvodor.calvovan.base.bridge.module.service.LogisticStatusInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo

data class DtoServiceOrderDetail(
    val type: Int,
    val orderNumber: String,
    val customStatus: Int = -1,
    val partStatus: Int,
    val engineerInfo: EngineerInfo,
    val payType:Int,
    val isScheduled:Boolean,
    val logisticStatusInfo:LogisticStatusInfo?,
    val receiptList: List<PdfImage>? = null,
    val signType: Int? = null,
    val hasSignContract: Boolean,
) {
    /**
     * False when logisticStatusInfo is null, since the safe call gives null and null == true is
     * false.
     */
    val hasErpLogistic: Boolean
        get() = logisticStatusInfo?.isErpLogistic() == true

    /**
     * True only for a non-null, non-empty list; both null and empty give false.
     */
    val hasReceipt: Boolean
        get() = receiptList.isNullOrEmpty().not()
}
