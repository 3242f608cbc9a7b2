/*
 * Converts a shared-stock apply response into SharedApplyInfo. It remaps the status code and turns
 * each apply entry into a SharedProduct tagged with the apply's id and status text. Nulls become
 * empty strings or 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

class JaSharedApplyRemote2ModuleMapper : Mapper<JaSharedUpdateApplyRes, SharedApplyInfo> {
    override fun map(input: JaSharedUpdateApplyRes): SharedApplyInfo {
        val id = input.id ?: ""
        // Codes 1 and 2 swap places, so a response status of 1 yields 2 and a status of 2 yields
        // 1; 0, null and any other code give 0.
        val status = when (input.status) {
            0 -> 0
            1 -> 2
            2 -> 1
            else -> 0
        }
        // statusDesc fills statusName and approvalRemark fills statusDesc, so the two names cross
        // over between response and model.
        val reviewComment = input.statusDesc ?: ""
        val reviewResult = input.approvalRemark ?: ""
        // threeId fills both warehouseId and serialId. inventoryAmount is always 0 and changeNum
        // sets amount. A missing applyInfo gives an empty list.
        val productList = input.applyInfo?.map {
            SharedProduct(
                id = "",
                warehouseId = it.threeId ?: "",
                stockId = it.stockId ?: "",
                serialId = it.threeId ?: "",
                serialName = it.threeName ?: "",
                name = it.goodName ?: "",
                iconUrl = it.defaultImage ?: "",
                amount = it.changeNum?.toInt() ?: 0,
                inventoryAmount = 0,
                headerId = input.id ?: "",
                headerTitle = input.statusDesc ?: "",
            )
        } ?: emptyList()
        val applyTime = input.createTime ?: ""
        val reviewTime = input.updateTime ?: ""

        // toMutableList hands the model a fresh mutable list.
        return SharedApplyInfo(
            id = id,
            status = status,
            statusName = reviewComment,
            statusDesc = reviewResult,
            productList = productList.toMutableList(),
            createTime = applyTime,
            auditTime = reviewTime
        )
    }
}
