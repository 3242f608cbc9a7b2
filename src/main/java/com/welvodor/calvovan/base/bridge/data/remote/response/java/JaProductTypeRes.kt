/*
 * Holds one product type's fields, including stock and price values; every property is nullable
 * and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaProductTypeRes(
    val id: String? = null,
    val name: String? = null,
    val modelType: Int? = null,
    val stockNum: Int? = null,
    val stockType: Int? = null,
    val actualPrice: String? = null,
    val actualPriceStr: String? = null,
    val discussPrice: Int? = null,
    val code: String? = null
)
