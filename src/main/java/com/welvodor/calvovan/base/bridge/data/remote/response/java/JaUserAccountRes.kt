/*
 * Carries two totals as nullable strings, so neither value is numeric.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaUserAccountRes(
    val placeHfwOrderSum: String? = null,
    val wattCoinSum: String? = null,
)
