/*
 * One filter condition, pairing the filter's id with its selected values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSerialFilterReq(
    /**
     * 筛选主键ID
     */
    val id: String,

    val values: List<String>
)
