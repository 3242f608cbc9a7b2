/*
 * Holds one order line with unit and total prices kept as strings; every property defaults to
 * null, so a no-argument construction works.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaOrderServerRes(

    val id: String? = null,

    val name: String? = null,

    val content: String? = null,

    val actualPrice: String? = null,

    val actualPriceNum: String? = null,

    val num: Int? = null,

    val image: String? = null,

    val actualTotalPrice: String? = null,

    val actualTotalPriceNum: String? = null,
)
