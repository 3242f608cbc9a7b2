/*
 * Immutable status record for an engineer's order, with a shared instance holding default values.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class EngineerOrderStatusInfo(
    val status: Int,
    val statusName: String,
    val statusDesc: String,
    val takeTime: String = "",
    /**
     * 是否需要展示详情中的工程师不达标栏
     */
    val needShowNotPass: Boolean,
    val restServiceDay: String? = null,
) {
    companion object {
        /**
         * Passes the first five arguments positionally, so restServiceDay stays null.
         */
        val DEFAULT = EngineerOrderStatusInfo(0, "", "", "", false)
    }
}
