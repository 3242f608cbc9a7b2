/*
 * Holds one update application's record, with its per-product changes nested as a list under
 * applyInfo.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property defaults to null, so a no-argument instance is valid and any field may be absent.
 */
data class JaSharedUpdateApplyRes(val id: String? = null, val warehouseId: String? = null, val warehouseName: String? = null, val applyInfo: List<JaUpdateSharedProductRes>? = null, val applyTime: String? = null, val applyType: Int? = null, val applyUserId: String? = null, val applyUserName: String? = null, val approvalRemark: String? = null, val companyId: String? = null, val companyName: String? = null, val status: Int? = null, val statusDesc: String? = null, val createTime: String? = null, val updateTime: String? = null) {

    /**
     * Each item pairs first, second and three level ids with their names.
     */
    data class JaUpdateSharedProductRes(val firstId: String? = null, val firstName: String? = null, val goodName: String? = null, val secondId: String? = null, val secondName: String? = null, val stockId: String? = null, val threeId: String? = null, val threeName: String? = null, val changeNum: Int? = null, val defaultImage: String? = null)
}
