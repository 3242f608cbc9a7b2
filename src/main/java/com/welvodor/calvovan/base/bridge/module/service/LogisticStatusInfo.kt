/*
 * Carries logistics flow flags; a null flowFlag is never treated as ERP.
 */
package com.welvodor.calvovan.base.bridge.module.service

data class LogisticStatusInfo(
        val isMoreFlow: Boolean,
        val flowFlag: Int? // 物流流程, 2: ERP物流
) {
     fun isErpLogistic(): Boolean = flowFlag?.let { it == 2 } ?: false
}
