package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

class JaSharedApplyRemote2ModuleMapper : Mapper<JaSharedUpdateApplyRes, SharedApplyInfo> {
    override fun map(input: JaSharedUpdateApplyRes): SharedApplyInfo {
        val id = input.id ?: ""
        // Codes 1 and 2 swap places; 0, null and any other code map to 0.
        val status = when (input.status) {
            0 -> 0
            1 -> 2
            2 -> 1
            else -> 0
        }
        val reviewComment = input.statusDesc ?: ""
        val reviewResult = input.approvalRemark ?: ""
        // threeId fills both productId and levelThreeId. initNum is always 0 and changeNum sets
        // curNum. A missing applyInfo gives an empty list.
        val productList = input.applyInfo?.map {
            SharedProduct(
                id = "",
                productId = it.threeId ?: "",
                stockId = it.stockId ?: "",
                levelThreeId = it.threeId ?: "",
                levelThreeName = it.threeName ?: "",
                productName = it.goodName ?: "",
                defaultImgUrl = it.defaultImage ?: "",
                curNum = it.changeNum?.toInt() ?: 0,
                initNum = 0,
                applyId = input.id ?: "",
                reviewStatusDesc = input.statusDesc ?: "",
            )
        } ?: emptyList()
        val applyTime = input.createTime ?: ""
        val reviewTime = input.updateTime ?: ""

        return SharedApplyInfo(
            id = id,
            reviewStatus = status,
            reviewComment = reviewComment,
            reviewResult = reviewResult,
            productList = productList,
            applyTime = applyTime,
            reviewTime = reviewTime
        )
    }
}
