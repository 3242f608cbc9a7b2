/*
 * Holds one shared warehouse record with its companies and date range, where every field defaults
 * to null so any subset can be given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaSharedWarehouseRes(
    val id: String? = null,
    val userId: Any? = null,
    val companys: List<JaCompanyRes>? = null,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val validDays: Long? = null,
)
