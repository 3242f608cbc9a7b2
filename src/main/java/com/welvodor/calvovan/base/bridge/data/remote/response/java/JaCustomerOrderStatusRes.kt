/*
 * Holds one order status entry; its three Int fields default to 0 and name to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaCustomerOrderStatusRes(
    val status: Int? = 0,
    val name: String? = null,
    /*
    * 是否激活状態
    * */
    val isLight: Int? = 0,
    val curStatus: Int? = 0,
)
