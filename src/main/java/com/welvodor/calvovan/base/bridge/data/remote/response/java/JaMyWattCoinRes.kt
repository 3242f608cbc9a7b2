/*
 * Carries a single integer coin count read from a JSON response.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMyWattCoinRes(
    val wattCoins: Int
)
