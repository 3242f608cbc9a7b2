/*
 * Holds a stock record with numeric type codes; every field defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaProductStockRes(
        val id: String? = null,
        val type: Int? = null,
        val modelType: Int? = null,
        val stockNum: Int? = null,
        val stockType: Int? = null
)
