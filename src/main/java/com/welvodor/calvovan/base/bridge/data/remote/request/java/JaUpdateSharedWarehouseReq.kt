/*
 * Holds a warehouse update request: the applying user, company and warehouse ids and names, and a
 * list of item changes; applyType is 1 unless another value is passed.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 修改仓库信息入参
 */
data class JaUpdateSharedWarehouseReq constructor(
    private val applyType: Int = 1,
    private val applyUserId: String,
    private val companyId: String,
    private val companyName: String,
    private val warehouseId: String,
    private val warehouseName: String,
    private val applyInfo: List<JaUpdateSharedProductReq>,
) {
    /**
     * One entry of applyInfo, pairing stock, good and related ids and names with an integer
     * changeNum.
     */
    data class JaUpdateSharedProductReq constructor(
        val firstId: String,
        val firstName: String,
        val stockId: String,
        val threeId: String,
        val threeName: String,
        val goodId: String,
        val goodName: String,
        val defaultImage: String,
        val changeNum: Int
    )
}
